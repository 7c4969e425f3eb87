// Stand-in for the ad SDK's tracking task: refreshes its tracker.
package tracking;

public final class TrackingTask {
    public interface Tracker {
        void refresh();
    }

    public final Tracker tracker;

    public TrackingTask(Tracker tracker) {
        this.tracker = tracker;
    }
}
