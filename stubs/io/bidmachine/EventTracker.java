// Stand-in for the ad SDK's event tracker (io.bidmachine.EventTracker): keeps finished events.
package io.bidmachine;

import errors.AdError;
import java.util.ArrayList;
import java.util.List;

public class EventTracker {
    public final List<TrackEventType> finished = new ArrayList<>();
    public AdError lastError;

    public void eventFinish(TrackEventType type, Object ad, Object params, AdError error) {
        finished.add(type);
        lastError = error;
    }
}
