// Stand-in for the measurement engine's TCF task: reads the TCF preferences into the tracker.
package analytics;

public final class TcfUpdateTask implements Runnable {
    private final ActivityTracker tracker;

    public TcfUpdateTask(ActivityTracker tracker, MeasurementApp app, int kind) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.updateTcfData();
    }
}
