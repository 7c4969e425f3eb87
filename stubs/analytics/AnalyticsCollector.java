// Stand-in for the media player's analytics collector (renamed media3 copy): hands each event to its listeners.
package analytics;

import android.os.SystemClock;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsCollector {
    public interface Listener {
        void onEvent(long eventTime, int eventId, Object event);
    }

    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public Object eventTimes;

    public long readingEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int eventId, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTime, eventId, event);
        }
    }
}
