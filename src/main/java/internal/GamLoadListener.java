package internal;

import adapter.BannerAdCallback;

/** Ties a reserved Google Ad Manager ad to the banner adapter callback that shows it. */
public class GamLoadListener {

    public final BannerAdCallback callback;

    public GamLoadListener(BannerAdCallback callback) {
        this.callback = callback;
    }
}
