// Stand-in for Google Mobile Ads' AdManagerInterstitialAdLoadCallback; the loaded ad comes as an Object.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(Object interstitialAd) {
    }
}
