// Stand-in for the measurement telemetry failure listener: a failed send starts the throttle window.
package callbacks;

import analytics.TelemetryReporter;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureListener implements OnFailureListener {
    private final TelemetryReporter reporter;
    private final long time;

    public FailureListener(TelemetryReporter reporter, long time, int kind) {
        this.reporter = reporter;
        this.time = time;
    }

    @Override
    public void onFailure(Exception e) {
        reporter.lastLogTime.set(time);
    }
}
