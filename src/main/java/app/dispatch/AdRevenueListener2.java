package app.dispatch;

import ad.waterfall.InternalAd;

/** A second GAM paid-event listener: the revenue goes to its ad (task 3). */
public final class AdRevenueListener2 {
    public final InternalAd callback;

    public AdRevenueListener2(InternalAd callback) {
        this.callback = callback;
    }
}
