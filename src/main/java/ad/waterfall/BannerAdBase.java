package ad.waterfall;

import consent.ConsentPrefs;
import core.MainThread;
import env.AdEnvironment;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** A waterfall banner loaded by a network; its network's results are handled on the main thread. */
public abstract class BannerAdBase extends InternalBannerAd {

    public BannerAdBase(AdEnvironment adEnvironment, AdWaterfallConfig adWaterfallConfig, AdsFormat adsFormat,
                        Waterfall.Configuration.AdUnit adUnit, ConsentPrefs consentPrefs) {
        super(adsFormat, adUnit);
    }

    /** What the banner is shown for, once a listener holds it. */
    public final InternalAdListener getHolder() {
        return listenerRef != null ? (InternalAdListener) listenerRef.get() : null;
    }

    public final void post(Runnable task) {
        MainThread.post(task);
    }

    public final void setPriceInfo(AdResponse priceInfo) {
        adResponse = priceInfo;
    }

    /** 6 is the expired state. */
    @Override
    public void onExpired() {
        state = 6;
    }
}
