package app.dispatch;

import ad.waterfall.InternalAd;

/** A GAM ad's paid-event listener: the revenue goes to its ad (task 0). */
public final class AdRevenueListener {
    public final InternalAd callback;

    public AdRevenueListener(InternalAd callback) {
        this.callback = callback;
    }
}
