package ad.waterfall;

import adapter.BannerAdCallback;

/** Ties a reserved waterfall ad to the banner adapter callback that shows it. */
public final class InternalAdLoadListener extends internal.GamLoadListener {

    public InternalAdLoadListener(BannerAdCallback callback) {
        super(callback);
    }
}
