/*
 * Forwards paid-event reports from a banner view to the owning AdManagerBannerAd by posting a
 * CallbackTask tagged 15 that carries this listener and the AdValue.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import callbacks.CallbackTask;

public final class BannerPaidEventListener implements OnPaidEventListener {
    public final AdManagerBannerAd banner;

    public BannerPaidEventListener(AdManagerBannerAd banner) {
        this.banner = banner;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        banner.post(new CallbackTask(15, this, adValue));
    }

}
