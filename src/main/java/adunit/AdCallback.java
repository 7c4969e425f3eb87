package adunit;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.x0_2;

/** Takes a GAM unit's clicks and impressions to the ad process callback its holder keeps. */
public class AdCallback implements AdListenerRef, AdCallbackSource {
    public final Object holder;

    public AdCallback(x0_2 holder) {
        this.holder = holder;
    }

    public void onClicked() {
        ((AdProcessCallback) ((x0_2) holder).a).processClicked(null, null);
    }

    public void onImpression() {
        ((AdProcessCallback) ((x0_2) holder).a).processShown();
    }
}
