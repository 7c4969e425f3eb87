// Stand-in for BidMachine's ad process callback.
package io.bidmachine;

public interface AdProcessCallback {
    void processLoadSuccess();
    void processLoadFail(errors.AdError error);
    void processShowFail(errors.AdError error);
    void processClicked(util.ClickData click, model.ClickInfo clickInfo);
    void processFinished();
    void processClosed();
    void onBrokenCreativeEvent(Object event);
    void onNetworkViewabilityEvent(viewability.ViewabilityEvent event, errors.AdError error);
}
