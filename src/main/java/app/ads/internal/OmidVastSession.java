/*
 * OMID session for VAST media: AdSessionTask fills skipOffset from the response and passes
 * pendingEvents to an ArrayCallbackTask, and onAdLoaded reports the loaded event with VAST
 * properties for autoplay and standalone position.
 */
package app.ads.internal;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.Position;
import com.iab.omid.library.appodeal.adsession.media.VastProperties;
import tracking.AdCallback;
import vast.AdListener;

import java.util.ArrayList;

public final class OmidVastSession extends AdSessionBase implements AdCallback, AdListener {
    public final ArrayList pendingEvents = new ArrayList<>();

    public Float skipOffset;

    public OmidVastSession() {
        super(false);
    }

    @Override
    public final void onAdLoaded(final AdEvents adEvents) {
        final Float skipOffset = this.skipOffset;
        VastProperties vastProperties;
        // A null skipOffset reports non-skippable media, and a value such as 5.0 reports skippable
        // media with that offset.
        if (skipOffset == null) {
            vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
        }
        else {
            vastProperties = VastProperties.createVastPropertiesForSkippableMedia(skipOffset, true, Position.STANDALONE);
        }
        adEvents.loaded(vastProperties);
        AdSessionBase.logEvent("onAdLoaded");
    }
}
