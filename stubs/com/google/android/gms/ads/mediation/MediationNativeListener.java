// Stand-in for Google Mobile Ads' MediationNativeListener.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.ep;

/**
 * Takes AbstractAdViewAdapter where the SDK's listener takes MediationNativeAdapter.
 */
public interface MediationNativeListener {
    void onAdClicked(AbstractAdViewAdapter adapter);
    void onAdClosed(AbstractAdViewAdapter adapter);
    void onAdFailedToLoad(AbstractAdViewAdapter adapter, LoadAdError error);
    void onAdImpression(AbstractAdViewAdapter adapter);
    void onAdLoaded(AbstractAdViewAdapter adapter, UnifiedNativeAdMapper mapper);
    void onAdOpened(AbstractAdViewAdapter adapter);
    void zzc(AbstractAdViewAdapter adapter, ep ad);
    void zzd(AbstractAdViewAdapter adapter, ep ad, String text);
}
