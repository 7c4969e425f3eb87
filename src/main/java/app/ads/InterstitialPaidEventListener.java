/*
 * Forwards paid-event reports from an interstitial to the owning GamInterstitialAd by posting a
 * CallbackTask tagged 18 that carries this listener and the AdValue.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import callbacks.CallbackTask;

public final class InterstitialPaidEventListener implements OnPaidEventListener {
    public final GamInterstitialAd interstitial;

    public InterstitialPaidEventListener(GamInterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        interstitial.post(new CallbackTask(18, this, adValue));
    }

}
