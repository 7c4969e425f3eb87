// Stand-in for the BidMachine SDK's ad response.
package io.bidmachine;

public class AdResponse {
    /** Events finished for this response, with whether each succeeded. */
    public final java.util.Map<TrackEventType, Boolean> finishedEvents = new java.util.LinkedHashMap<>();

    public void eventFinish(TrackEventType type, boolean success) {
        finishedEvents.put(type, success);
    }
}
