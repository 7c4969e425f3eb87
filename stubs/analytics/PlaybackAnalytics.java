// Stand-in for the media player's DefaultAnalyticsCollector (renamed media3 copy): queues events and flushes them to listeners.
package analytics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class PlaybackAnalytics {
    /** The listener set: queued events reach the listeners when flushed. */
    public static class ListenerQueue {
        public final List<Object> queued = new ArrayList<>();
        public final List<Object> delivered = new ArrayList<>();

        public void flushEvents() {
            delivered.addAll(queued);
            queued.clear();
        }
    }

    public final ListenerQueue listeners = new ListenerQueue();

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int eventId, Object event) {
        listeners.queued.add(eventId);
    }
}
