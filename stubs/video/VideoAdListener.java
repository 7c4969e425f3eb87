// Stand-in for the ad SDK's VAST video view listener; each event names the view first.
package video;

import util.ClickData;
import core.NetworkError;
import layout.ResizeProperties;
import model.ClickInfo;
import videomodel.CreativeError;
import viewability.ViewabilityEvent;

public interface VideoAdListener {
    void onAdLoaded(Object view);

    void onVideoLoadFailed(Object view, NetworkError error);

    void onVideoShowFailed(Object view, NetworkError error);

    void onVideoStarted(Object view);

    void onVideoPaused(Object view);

    void onVideoResumed(Object view);

    void onVideoCompleted(Object view);

    void onVideoClicked(Object view, ClickData clickData, ClickInfo clickInfo);

    void onAdExpired(Object view);

    void onBrokenCreative(Object view, CreativeError error);

    void onViewabilityEvent(Object view, ViewabilityEvent event, NetworkError error);

    void onVideoSizeChanged(Object view, ResizeProperties properties);
}
