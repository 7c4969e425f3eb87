// Stand-in for BidMachine's ad process callback.
package io.bidmachine;

import util.VisibilitySource;

public interface AdProcessCallback {
    default void processLoadSuccess() { }
    default void processLoadFail(errors.AdError error) { }
    default void processShowFail(errors.AdError error) { }
    default void processClicked(util.ClickData click, model.ClickInfo clickInfo) { }
    default void processFinished() { }
    default void processClosed() { }
    default void onBrokenCreativeEvent(Object event) { }
    default void onNetworkViewabilityEvent(viewability.ViewabilityEvent event, errors.AdError error) { }
    default void processShown() { }
    default void processExpired() { }
    default void setVisibilitySource(VisibilitySource visibilitySource) { }
}
