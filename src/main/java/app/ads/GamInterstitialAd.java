/*
 * Wraps an Ad Manager interstitial as a waterfall ad unit. load starts the library's static load
 * with a request built from the unit's settings and an InterstitialLoadCallback. show attaches a
 * callback adapter for the given show request and displays the ad, or reports a show failure
 * through the request's process callback when no ad object is held. release detaches both
 * callbacks and drops the reference.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import bridge.CallbackBridge;

import env.AdEnvironment;

import ad.waterfall.AdUnitResultHandler;
import ad.waterfall.InterstitialAdBase;
import ad.waterfall.AdWaterfallConfig;
import ad.waterfall.AdShowRequest;

import ads.bridge.InterstitialLoadCallback;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import core.AdErrorInfo;

import consent.ConsentPrefs;

import ads.bridge.FullScreenCallbackAdapter;

public final class GamInterstitialAd extends InterstitialAdBase {

    public AdManagerInterstitialAd interstitialAd;

    @Override
    public final void release() {
        // There is no view to destroy, so clearing the callbacks and the field is the whole
        // release; with nothing held it does nothing.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd.setOnPaidEventListener(null);
            interstitialAd = null;
        }
    }

    @Override
    public final void load(Context context, AdUnitResultHandler handler) {

        Waterfall.Configuration.AdUnit adUnit = this.adUnit;
        AdManagerInterstitialAd.load(context, adUnit.getAdUnitId(), AdRequestUtils.buildAdRequest(adUnit), new InterstitialLoadCallback(this, handler, 3));
    }

    @Override
    public final void show(Activity activity, AdShowRequest adShowRequest) {

        // A null field, from never loading or after release, sends an internal error to
        // processShowFail instead of throwing.
        if (interstitialAd != null) {
            // A new adapter for each show ties the full-screen callbacks of this display to this
            // show request.
            interstitialAd.setFullScreenContentCallback(new FullScreenCallbackAdapter(adShowRequest, 1));
            interstitialAd.show(activity);
        } else {
            AdErrorInfo error = AdErrorInfo.internal("Internal GAM interstitial object is null or not loaded");
            ((AdProcessCallback) ((CallbackBridge) adShowRequest.adProcess).processCallback).processShowFail(error);
        }
    }

    public GamInterstitialAd(
            AdEnvironment adEnvironment,
            AdWaterfallConfig adWaterfallConfig,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            ConsentPrefs consentPrefs
    ) {
        super(adEnvironment, adWaterfallConfig, adsFormat, adUnit, consentPrefs);
    }

}
