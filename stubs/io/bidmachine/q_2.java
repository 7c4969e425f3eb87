// Stand-in for the ad SDK's tracked event record (io.bidmachine.q_2): its event type (b).
package io.bidmachine;

public final class q_2 {
    public final TrackEventType b;

    public q_2(TrackEventType type) {
        this.b = type;
    }
}
