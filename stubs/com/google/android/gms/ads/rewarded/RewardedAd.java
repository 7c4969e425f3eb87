// Stand-in for Google Mobile Ads' RewardedAd: a load answers on the main thread with an ad;
// a show makes an impression and grants one reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class RewardedAd {
    public final String adUnitId;
    public FullScreenContentCallback fullScreenContentCallback;
    public OnPaidEventListener onPaidEventListener;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, RewardedAdLoadCallback callback) {
        core.MainThread.post(() -> callback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo(adUnitId);
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdImpression();
        // Each show grants one reward of amount 1 and type "reward" at once and fires only
        // onAdImpression, whereas the real ad grants a reward only when the user earns it.
        rewardListener.onUserEarnedReward(new RewardItem(1, "reward"));
    }
}
