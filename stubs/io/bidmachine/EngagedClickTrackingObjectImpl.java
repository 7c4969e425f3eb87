// Stand-in for io.bidmachine.EngagedClickTrackingObjectImpl (BidMachine SDK): the engaged-click tracker of an ad.
package io.bidmachine;

import extras.TrackingSource;

public class EngagedClickTrackingObjectImpl {
    public final TrackingSource source;

    public EngagedClickTrackingObjectImpl(TrackingSource source) {
        this.source = source;
    }
}
