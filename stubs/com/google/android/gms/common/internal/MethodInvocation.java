// Stand-in for Play services' method-invocation telemetry entry.
package com.google.android.gms.common.internal;

public final class MethodInvocation {
    public final int methodKey;
    public final int resultCode;
    public final long durationMs;
    public final long eventCount;
    public final int processId;

    /**
     * connectionResult, moduleId, entryPoint and serviceId are dropped here, while the real entry
     * keeps them.
     */
    public MethodInvocation(int methodKey, int resultCode, int connectionResult, long durationMs, long eventCount,
            String moduleId, String entryPoint, int serviceId, int processId) {
        this.methodKey = methodKey;
        this.resultCode = resultCode;
        this.durationMs = durationMs;
        this.eventCount = eventCount;
        this.processId = processId;
    }
}
