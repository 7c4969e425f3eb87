// Stand-in for the ad SDK's ad-session listener.
package adevents;

import model.ClickInfo;
import model.CreativeError;
import model.StateValue;
import util.ClickData;
import util.ErrorInfo;
import viewability.ViewabilityEvent;

public interface AdListener {
    void onAdLoaded(Object session);
    void onAdLoadFailed(Object session, ErrorInfo error);
    void onAdShowFailed(Object session, ErrorInfo error);
    void onAdClicked(Object session, ClickData click, ClickInfo clickInfo);
    void onAdClosed(Object session);
    void onAdExpired(Object session);
    void onAdBroken(Object session, CreativeError error);
    void onViewabilityEvent(Object session, ViewabilityEvent event, ErrorInfo error);
    void onAdShown(Object session);
    void onAdImpression(Object session);
    void onAdStarted(Object session);
    void onStateValue(Object session, StateValue value);
}
