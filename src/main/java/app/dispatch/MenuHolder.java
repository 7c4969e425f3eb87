package app.dispatch;

import ad.waterfall.InternalAd;

/** A second GAM paid-event listener: the revenue goes to its ad (task 3). */
public final class MenuHolder {
    public final InternalAd callback;

    public MenuHolder(InternalAd callback) {
        this.callback = callback;
    }
}
