/*
 * Forwards paid-event reports from a rewarded ad to the owning GamRewardedAd by posting a
 * CallbackTask tagged 21 that carries this listener and the AdValue.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import callbacks.CallbackTask;

public final class RewardedPaidEventListener implements OnPaidEventListener {
    
    public final GamRewardedAd rewarded;

    public RewardedPaidEventListener(GamRewardedAd rewarded) {
        this.rewarded = rewarded;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        rewarded.post(new CallbackTask(21, this, adValue));
    }

}
