/*
 * Sends one telemetry record per call through a TelemetryLoggingClient registered for the
 * "measurement:api" API, throttled by elapsed realtime. The four arguments go into a single
 * MethodInvocation, and the failure listener receives the time of the attempt.
 */
package analytics;

import android.content.Context;

import callbacks.FailureListener;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class TelemetryReporter {
    public static TelemetryReporter instance;
    public final TelemetryLoggingClient client;
    public final MeasurementApp app;
    /**
     * A value of -1 means nothing has been logged yet, so the first call always sends.
     */
    public final AtomicLong lastLogTime = new AtomicLong(-1);


    public TelemetryReporter(Context context, MeasurementApp app) {
        this.client = TelemetryLogging.getClient(context, TelemetryLoggingOptions.builder().setApi("measurement:api").build());
        this.app = app;
    }

    /**
     * synchronized keeps two callers from both passing the check. With a last send at 1000000 ms,
     * a call at 2800000 is skipped because the difference of 1800000 is not over the limit, while
     * a call at 2800001 sends.
     */
    public final synchronized void logThrottled(long durationMs, int errorCode, int processId, long totalEvents) {
        long now = this.app.clock.elapsedRealtime();
        AtomicLong throttle = this.lastLogTime;
        // Logs at most once every 30 minutes.
        if (throttle.get() == -1L || now - throttle.get() > 1800000L) {
            this.client.log(new TelemetryData(0, Arrays.asList(new MethodInvocation[]{new MethodInvocation(36301, errorCode, 0, durationMs, totalEvents, null, null, 0, processId)}))).addOnFailureListener(new FailureListener(this, now, 15));
            throttle.set(now);
        }
    }
}
