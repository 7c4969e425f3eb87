/*
 * Wraps an Ad Manager rewarded ad as a waterfall ad unit. load starts the library's static load
 * with a request built from the unit's settings and a RewardedLoadCallback. show attaches a
 * callback adapter for the given show request and displays the ad with a reward listener, or
 * reports a show failure through the request's process callback when no ad object is held. release
 * detaches both callbacks and drops the reference.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import bridge.CallbackBridge;

import env.AdEnvironment;

import ad.waterfall.AdUnitResultHandler;
import ad.waterfall.RewardedAdBase;
import ad.waterfall.AdWaterfallConfig;
import ad.waterfall.AdShowRequest;

import callbacks.RewardedLoadCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import core.AdErrorInfo;

import consent.ConsentPrefs;

import ads.bridge.FullScreenCallbackAdapter;

import rewards.RewardListener;

public final class GamRewardedAd extends RewardedAdBase {

    public RewardedAd rewardedAd;

    @Override
    public final void release() {
        // Nothing needs destroying; clearing the callbacks and the field is the whole release, and
        // with nothing held it does nothing.
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd.setOnPaidEventListener(null);
            rewardedAd = null;
        }
    }

    @Override
    public final void load(Context context, AdUnitResultHandler handler) {

        Waterfall.Configuration.AdUnit adUnit = this.adUnit;
        RewardedAd.load(context, adUnit.getAdUnitId(), AdRequestUtils.buildAdRequest(adUnit), new RewardedLoadCallback(this, handler, 4));
    }

    @Override
    public final void show(Activity activity, AdShowRequest adShowRequest) {

        // A null field, from never loading or after release, sends an internal error to
        // processShowFail instead of throwing.
        if (rewardedAd != null) {
            // The adapter is set before show so display events of this show reach this request.
            rewardedAd.setFullScreenContentCallback(new FullScreenCallbackAdapter(adShowRequest, 1));
            rewardedAd.show(activity, new RewardListener(28));
        } else {
            AdErrorInfo error = AdErrorInfo.internal("Internal GAM rewarded object is null or not loaded");
            ((AdProcessCallback) ((CallbackBridge) adShowRequest.adProcess).processCallback).processShowFail(error);
        }
    }

    public GamRewardedAd(
            AdEnvironment adEnvironment,
            AdWaterfallConfig adWaterfallConfig,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            ConsentPrefs consentPrefs
    ) {
        super(adEnvironment, adWaterfallConfig, adsFormat, adUnit, consentPrefs);
    }

}
