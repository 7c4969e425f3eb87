// Stand-in for the ad SDK's event-map helper (tracking.MapUtils).
package tracking;

import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.InitResponse;
import java.util.EnumMap;
import java.util.List;

public final class MapUtils {
    /** Puts each init-response event's URLs under its type. */
    public static void fillEvents(EnumMap<TrackEventType, Object> map, List<InitResponse.Event> events) {
        if (events == null) return;
        for (InitResponse.Event event : events) map.put(event.getType(), event.getUrls());
    }
}
