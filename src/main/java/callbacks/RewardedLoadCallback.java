/*
 * Receives GAM's rewarded load result and posts it to the ad as a TaskDispatcher holding the
 * handler and the ad, with kind 1 for a failure and 2 for a load. On a load it attaches the
 * paid-event listener and stores the RewardedAd on the ad before posting, so both are in place
 * when the posted task runs.
 */
package callbacks;

import ad.waterfall.AdUnitResultHandler;
import ad.waterfall.RewardedAdBase;
import app.ads.GamRewardedAd;
import app.ads.RewardedPaidEventListener;
import app.dispatch.CallbackPair;
import app.dispatch.TaskDispatcher;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Load callback for a GAM rewarded ad: keeps the loaded ad, catches its paid events, posts the result. */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAdBase ad;
    public final AdUnitResultHandler handler;
    public final int kind;

    public RewardedLoadCallback(RewardedAdBase ad, AdUnitResultHandler handler, int kind) {
        this.ad = ad;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        ad.post(new TaskDispatcher(1, new CallbackPair(handler, ad), loadAdError));
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // This cast requires the ad given to the constructor to be a GamRewardedAd; any other
        // RewardedAdBase throws here.
        GamRewardedAd gamRewardedAd = (GamRewardedAd) ad;
        rewardedAd.setOnPaidEventListener(new RewardedPaidEventListener(gamRewardedAd));
        gamRewardedAd.rewardedAd = rewardedAd;
        ad.post(new TaskDispatcher(2, new CallbackPair(handler, ad), rewardedAd));
    }
}
