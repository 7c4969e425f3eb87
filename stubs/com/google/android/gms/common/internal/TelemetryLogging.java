// Stand-in for Play services' telemetry entry point.
package com.google.android.gms.common.internal;

import android.content.Context;

public final class TelemetryLogging {
    public static TelemetryLoggingClient getClient(Context context, TelemetryLoggingOptions options) {
        return new TelemetryLoggingClient();
    }
}
