/*
 * Wraps a Google Mobile Ads rewarded ad as a full-screen mediation unit. load requests the ad
 * using config's unit id and a request built from the request context and config. On success it
 * keeps the ad, sets the unit's state to 3 through markLoaded and tells the listener. show needs a
 * prior successful load: it attaches a content callback and a reward listener, both given variant,
 * and then shows the ad. destroy drops the ad, so a later show goes to the failure branch.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;

import adunit.AdCallback;
import adunit.AdCallbackSource;
import adunit.AdRequestContext;
import adunit.AdUnitConfig;
import adunit.FullScreenAdUnit;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import core.AdErrorInfo;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.x0_2;
import loading.AdLoadListener;
import rewards.RewardListener;

/** Ad Manager rewarded unit, the rewarded twin of InterstitialAdWrapper. loadedAd is null until a load succeeds and after destroy. */
public final class RewardedAdUnit extends FullScreenAdUnit {
    public RewardedAd loadedAd;
    public final int variant;

    public RewardedAdUnit(AdRequestContext adRequestContext, AdsFormat adsFormat, AdUnitConfig adUnitConfig, int variant) {
        super(adRequestContext, adsFormat, adUnitConfig);
        this.variant = variant;
    }

    @Override
    public void destroy() {
        if (loadedAd != null) {
            // The content callback set by show is cleared before the reference is dropped, so the
            // ad is left holding no adapter.
            loadedAd.setFullScreenContentCallback(null);
            loadedAd = null;
        }
    }

    @Override
    public void load(Context context, AdLoadListener adLoadListener) {
        RewardedAd.load(context, config.adUnitId, AdRequestFactory.createRequest(requestContext, config), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                loadedAd = rewardedAd;
                markLoaded();
                adLoadListener.onLoadSuccess();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The SDK's code and message are copied into an AdErrorInfo tagged LOAD_FAILED.
                // loadedAd keeps whatever it held before.
                adLoadListener.onLoadFailed(new AdErrorInfo(AdErrorInfo.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
            }
        });
    }

    @Override
    public void show(Activity activity, AdCallbackSource adCallbackSource) {
        if (loadedAd != null) {
            loadedAd.setFullScreenContentCallback(new FullScreenCallbackAdapter(adCallbackSource, variant));
            loadedAd.show(activity, new RewardListener(variant));
        } else {
            ((AdProcessCallback) ((x0_2) ((AdCallback) adCallbackSource).holder).a).processShowFail(AdErrorInfo.internal("InternalGAM rewarded object is null or not loaded"));
        }
    }
}
