package ad.waterfall;

import adapter.BannerAdCallback;

/** Ties a reserved waterfall ad to the banner adapter callback that shows it. */
public final class InternalAdLoadListener {

    public final BannerAdCallback callback;

    public InternalAdLoadListener(BannerAdCallback callback) {
        this.callback = callback;
    }
}
