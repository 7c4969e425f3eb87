package eventtracking;

import io.bidmachine.protobuf.AdExtension;

/** An ad whose events are dispatched through its event configuration. */
public interface TrackableAd {
    AdExtension.EventConfiguration getEventConfiguration();
}
