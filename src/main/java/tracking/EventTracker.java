/*
 * Receiver of tracking events, each with its source and an argument list.
 */
package tracking;

import core.EventSource;
import java.util.List;
import model.TrackingEvent;

public interface EventTracker {
    void track(TrackingEvent event, EventSource source, List args);
}
