// Stand-in for Google Mobile Ads' AdManagerInterstitialAd: a load answers on the main thread with an ad;
// a show makes an impression.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class AdManagerInterstitialAd {
    public final String adUnitId;
    public FullScreenContentCallback fullScreenContentCallback;
    public OnPaidEventListener onPaidEventListener;

    AdManagerInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        // Every load succeeds on the main thread without any request; the real SDK fetches the ad
        // and can report onAdFailedToLoad.
        core.MainThread.post(() -> callback.onAdLoaded(new AdManagerInterstitialAd(adUnitId)));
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

    public void show(Activity activity) {
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdImpression();
    }
}
