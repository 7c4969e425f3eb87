// Stand-in for Play services' telemetry record.
package com.google.android.gms.common.internal;

import java.util.List;

public final class TelemetryData {
    public final int version;
    public final List<MethodInvocation> invocations;

    public TelemetryData(int version, List<MethodInvocation> invocations) {
        this.version = version;
        this.invocations = invocations;
    }
}
