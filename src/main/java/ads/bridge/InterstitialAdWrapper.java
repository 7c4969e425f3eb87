/*
 * Loads and shows a Google Ad Manager interstitial for one ad unit. load starts an asynchronous
 * request whose InterstitialLoadCallback stores the returned ad in loadedAd and marks the unit
 * loaded. show then attaches a FullScreenCallbackAdapter and presents the ad, or reports a show
 * failure if nothing is loaded. destroy detaches the content callback and drops the reference. The
 * variant picks the request factory and the callback variants.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;

import io.bidmachine.x0_2;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;

import secondary.AdRequestFactoryB;

import tertiary.AdRequestFactoryC;

import loading.AdLoadListener;

import adunit.AdCallback;
import adunit.AdCallbackSource;
import adunit.AdRequestContext;
import adunit.AdUnitConfig;
import adunit.FullScreenAdUnit;

import core.AdErrorInfo;

public final class InterstitialAdWrapper extends FullScreenAdUnit {

    /**
     * Set by InterstitialLoadCallback on a successful load; it is null before that and after
     * destroy, which is the condition show checks.
     */
    public AdManagerInterstitialAd loadedAd;
    /**
     * 0 and 1 use AdRequestFactory and AdRequestFactoryB with load callback variants 0 and 1. Any
     * other value uses AdRequestFactoryC with load callback variant 5, which that class handles in
     * its default wrapper branch. show passes adapter variant 0, 1 or 2.
     */
    public final int variant;

    public InterstitialAdWrapper(AdRequestContext adRequestContext, AdsFormat adsFormat, AdUnitConfig adUnitConfig, int variant) {
        super(adRequestContext, adsFormat, adUnitConfig);
        this.variant = variant;
    }

    @Override
    public final void destroy() {
        // Clears the content callback before dropping the ad, so later full-screen events from
        // that ad object no longer reach an adapter. Calling destroy with nothing loaded does
        // nothing.
        switch (this.variant) {
            case 0:
                AdManagerInterstitialAd adManagerInterstitialAd = this.loadedAd;
                if (adManagerInterstitialAd != null) {
                    adManagerInterstitialAd.setFullScreenContentCallback(null);
                    this.loadedAd = null;
                    return;
                }
                return;
            case 1:
                AdManagerInterstitialAd adManagerInterstitialAd2 = this.loadedAd;
                if (adManagerInterstitialAd2 != null) {
                    adManagerInterstitialAd2.setFullScreenContentCallback(null);
                    this.loadedAd = null;
                    return;
                }
                return;
            default:
                AdManagerInterstitialAd adManagerInterstitialAd3 = this.loadedAd;
                if (adManagerInterstitialAd3 != null) {
                    adManagerInterstitialAd3.setFullScreenContentCallback(null);
                    this.loadedAd = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final void load(Context context, AdLoadListener adLoadListener) {
        switch (this.variant) {
            case 0:
                AdUnitConfig adUnitConfig = this.config;
                // The callback gets this wrapper first and the listener second.
                // InterstitialLoadCallback stores them as listener and target and casts them back
                // to InterstitialAdWrapper and AdLoadListener in its wrapper variants.
                AdManagerInterstitialAd.load(context, adUnitConfig.adUnitId, AdRequestFactory.createRequest(this.requestContext, adUnitConfig), new InterstitialLoadCallback(this, adLoadListener, 0));
                return;
            case 1:
                AdUnitConfig adUnitConfig2 = this.config;
                AdManagerInterstitialAd.load(context, adUnitConfig2.adUnitId, AdRequestFactoryB.createRequest(this.requestContext, adUnitConfig2), new InterstitialLoadCallback(this, adLoadListener, 1));
                return;
            default:
                AdUnitConfig adUnitConfig3 = this.config;
                AdManagerInterstitialAd.load(context, adUnitConfig3.adUnitId, AdRequestFactoryC.createRequest(this.requestContext, adUnitConfig3), new InterstitialLoadCallback(this, adLoadListener, 5));
                return;
        }
    }

    @Override
    public final void show(Activity activity, AdCallbackSource adCallbackSource) {
        switch (this.variant) {
            case 0:
                // show requires a completed load. When loadedAd is set, the adapter is attached
                // before show is called, so it is in place when events begin. When loadedAd is
                // null, an internal AdErrorInfo goes through processShowFail on the AdCallback's
                // x0_2 holder instead.
                AdManagerInterstitialAd adManagerInterstitialAd = this.loadedAd;
                if (adManagerInterstitialAd != null) {
                    adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenCallbackAdapter(adCallbackSource, 0));
                    this.loadedAd.show(activity);
                    return;
                } else {
                    AdErrorInfo adErrorInfoFromMessage = AdErrorInfo.internal("InternalGAM interstitial object is null or not loaded");
                    ((AdProcessCallback) ((x0_2) ((AdCallback) adCallbackSource).holder).a).processShowFail(adErrorInfoFromMessage);
                    return;
                }
            case 1:
                AdManagerInterstitialAd adManagerInterstitialAd2 = this.loadedAd;
                if (adManagerInterstitialAd2 != null) {
                    adManagerInterstitialAd2.setFullScreenContentCallback(new FullScreenCallbackAdapter(adCallbackSource, 1));
                    this.loadedAd.show(activity);
                    return;
                } else {
                    AdErrorInfo adErrorInfoFromMessage2 = AdErrorInfo.internal("InternalGAM interstitial object is null or not loaded");
                    ((AdProcessCallback) ((x0_2) ((AdCallback) adCallbackSource).holder).a).processShowFail(adErrorInfoFromMessage2);
                    return;
                }
            default:
                AdManagerInterstitialAd adManagerInterstitialAd3 = this.loadedAd;
                if (adManagerInterstitialAd3 != null) {
                    // The default path passes adapter variant 2, while load on the same path used
                    // callback variant 5; the adapter behaves the same for every variant.
                    adManagerInterstitialAd3.setFullScreenContentCallback(new FullScreenCallbackAdapter(adCallbackSource, 2));
                    this.loadedAd.show(activity);
                    return;
                } else {
                    AdErrorInfo adErrorInfoFromMessage3 = AdErrorInfo.internal("InternalGAM interstitial object is null or not loaded");
                    ((AdProcessCallback) ((x0_2) ((AdCallback) adCallbackSource).holder).a).processShowFail(adErrorInfoFromMessage3);
                    return;
                }
        }
    }
}
