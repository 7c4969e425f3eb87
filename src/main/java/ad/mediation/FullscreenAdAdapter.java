/*
 * Loads, shows, cancels and destroys one fullscreen ad, choosing on every call among the MRAID,
 * GAM interstitial and GAM rewarded paths by format. load has to run before show: it checks the
 * network parameters, fills ad (and, on the GAM paths, listener) and reports load failures to the
 * callback. show checks readiness in a fixed order and reports the first problem it finds. It then
 * either launches MraidActivity or posts a DeferredTask to the main thread. destroy releases
 * whatever load stored and nulls the fields it used.
 */
package ad.mediation;

import adapter.AdParams;
import adapter.MeasurementServiceLocator;
import adapter.NetworkConfigParams;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import checks.Checks;

import com.applovin.impl.d9_2;

import core.TaskRunner;

import events.AdEvent;

import gam.GamAdManager;

import adunit.AdCallbackSource;
import adunit.BaseAdUnit;

import ads.bridge.InterstitialAdWrapper;
import ads.bridge.RewardedAdUnit;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.iab.mraid.MraidActivity;
import io.bidmachine.x0_2;

import java.lang.ref.WeakReference;

import jobs.DeferredTask;

import messages.AdUnitLogMessage;

import core.AdErrorInfo;

import mraid.LogMessage;
import ad.render.MraidConfig;
import mraid.MraidInterstitial;
import mraid.MraidType;

import network.AdCallback;
import process.AdProcessHolder;
import network.FullscreenNetworkAdapter;

import session.MarkupSession;
import session.SessionReleaseTask;

import enums.MatchMode;

import app.support.PrefsProvider;

import app.ads.AdTaskRunnable;

import core.MainThread;
import core.SdkLogger;

/**
 * A single adapter for three formats. For format 0, ad holds a MarkupSession, listener holds an
 * MraidInterstitial and source is the MraidType. For the other formats, ad is a GAM wrapper,
 * listener is an AdCallbackSource and source is the GamAdManager.
 */
public final class FullscreenAdAdapter extends FullscreenNetworkAdapter {
    /**
     * Written by load and cleared by destroy. On the GAM paths it is set only when the looked-up
     * unit has the expected type. On the MRAID path it is set only when the markup is encoded.
     */
    public Object ad;
    // 0: MRAID fullscreen, 1: GAM interstitial, otherwise: GAM rewarded
    public final int format;
    /**
     * Never reassigned. A source that does not match format fails with ClassCastException when
     * load or show casts it.
     */
    public final Object source;

    /**
     * format is not range-checked. 0 and 1 select their own paths, and any other value takes the
     * rewarded default branch in load, show and destroy.
     */
    public FullscreenAdAdapter(Object source, int format) {
        super();
        this.format = format;
        this.source = source;
    }

    @Override
    public void load(ContextProvider contextProvider, AdCallback adCallback, AdParams adParams, NetworkConfigParams mediationParams, NetworkAdUnit networkAdUnit) {
        switch (this.format) {
            case 0:
                // Each of these arguments must be non-null; getClass throws NullPointerException
                // before anything is stored.
                adCallback.getClass();
                adParams.getClass();
                mediationParams.getClass();
                networkAdUnit.getClass();
                MraidAdParams params = new MraidAdParams(mediationParams);
                // A false result from validate ends load with nothing else done here.
                if (params.validate((AdProcessHolder) adCallback)) {
                    String markup = params.markup;
                    if (markup != null) {
                        Context applicationContext = contextProvider.getApplicationContext();
                        applicationContext.getClass();
                        // Encoded markup is replaced by what a MarkupSession built with false
                        // prepares. That session is kept in ad so destroy can release it, and a
                        // null prepared markup throws at getClass.
                        if (params.encoded) {
                            MarkupSession markupSession = new MarkupSession(false);
                            this.ad = markupSession;
                            markup = markupSession.prepare(markup);
                            markup.getClass();
                        }
                        // show reads listener as an MraidInterstitial, and this method never
                        // assigns it.
                        TaskRunner.post(new d9_2(this, params, applicationContext, (AdProcessHolder) adCallback, markup, 10));
                        return;
                    }
                    // A params object that validates but has null markup goes to Checks.fail
                    // instead of being reported to the callback.
                    Checks.fail("Required value was null.");
                    return;
                }
                return;
            case 1:
                // The three parameters are checked in order, and only the first empty one (null or
                // "" per TextUtils.isEmpty) is reported. Example: ad_unit_id "u1", score "" and
                // price missing give missingParam("score") through processLoadFail, and price is
                // never examined.
                String interstitialAdUnitId = mediationParams.getString("ad_unit_id");
                String interstitialScore = mediationParams.getString("score");
                String interstitialPrice = mediationParams.getString("price");
                if (TextUtils.isEmpty(interstitialAdUnitId)) {
                    AdErrorInfo error = AdErrorInfo.missingParam("ad_unit_id");
                    MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adCallback;
                    measurementServiceLocator.getClass();
                    ((AdProcessCallback) measurementServiceLocator.processCallback).processLoadFail(error);
                    return;
                } else if (TextUtils.isEmpty(interstitialScore)) {
                    AdErrorInfo error = AdErrorInfo.missingParam("score");
                    MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adCallback;
                    measurementServiceLocator.getClass();
                    ((AdProcessCallback) measurementServiceLocator.processCallback).processLoadFail(error);
                    return;
                } else if (TextUtils.isEmpty(interstitialPrice)) {
                    AdErrorInfo error = AdErrorInfo.missingParam("price");
                    MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adCallback;
                    measurementServiceLocator.getClass();
                    ((AdProcessCallback) measurementServiceLocator.processCallback).processLoadFail(error);
                    return;
                } else {
                    // listener is set before the lookup, so it holds the callback source even when
                    // the lookup fails; show and destroy read this field.
                    AdCallbackSource adCallbackSource = new adunit.AdCallback((x0_2) adCallback);
                    this.listener = adCallbackSource;
                    GamAdManager gamAdSource = (GamAdManager) this.source;
                    // The ad object is not created here. It is looked up by networkAdUnit in the
                    // GamAdManager's request context, and a missing one is logged and reported as
                    // an internal load failure with a null unit.
                    BaseAdUnit adUnit = gamAdSource.adRequestContext.findAd(networkAdUnit);
                    if (adUnit == null) {
                        SdkLogger.debug(gamAdSource.logger.name, new AdUnitLogMessage(networkAdUnit, 5));
                        GamAdManager.notifyLoadFailed(adCallbackSource, null, AdErrorInfo.internal("Can't find reserved GAMAd by NetworkAdUnit"));
                        return;
                    } else if (adUnit instanceof InterstitialAdWrapper) {
                        // The unit keeps the callback source only through a WeakReference, while
                        // this adapter's listener field holds it strongly until destroy clears it.
                        adUnit.listenerRef = new WeakReference(adCallbackSource);
                        // Load success is reported through the a field of the x0_2 callback, not
                        // through MeasurementServiceLocator as the failures are.
                        this.ad = adUnit;
                        ((AdProcessCallback) ((x0_2) adCallback).a).processLoadSuccess();
                        return;
                    } else {
                        // An object of the wrong type is passed to notifyLoadFailed along with the
                        // error, and ad stays unset.
                        GamAdManager.notifyLoadFailed(adCallbackSource, adUnit, AdErrorInfo.internal("InternalGAM object has an incompatible ad type"));
                        return;
                    }
                }
            default:
                // Mirrors the interstitial branch step for step, but requires a RewardedAdUnit and
                // logs with a different AdUnitLogMessage code.
                String rewardedAdUnitId = mediationParams.getString("ad_unit_id");
                String rewardedScore = mediationParams.getString("score");
                String rewardedPrice = mediationParams.getString("price");
                if (TextUtils.isEmpty(rewardedAdUnitId)) {
                    AdErrorInfo error = AdErrorInfo.missingParam("ad_unit_id");
                    MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adCallback;
                    measurementServiceLocator.getClass();
                    ((AdProcessCallback) measurementServiceLocator.processCallback).processLoadFail(error);
                    return;
                } else if (TextUtils.isEmpty(rewardedScore)) {
                    AdErrorInfo error = AdErrorInfo.missingParam("score");
                    MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adCallback;
                    measurementServiceLocator.getClass();
                    ((AdProcessCallback) measurementServiceLocator.processCallback).processLoadFail(error);
                    return;
                } else if (TextUtils.isEmpty(rewardedPrice)) {
                    AdErrorInfo error = AdErrorInfo.missingParam("price");
                    MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adCallback;
                    measurementServiceLocator.getClass();
                    ((AdProcessCallback) measurementServiceLocator.processCallback).processLoadFail(error);
                    return;
                } else {
                    AdCallbackSource adCallbackSource = new adunit.AdCallback((x0_2) adCallback);
                    this.listener = adCallbackSource;
                    GamAdManager gamAdSource = (GamAdManager) this.source;
                    BaseAdUnit adUnit = gamAdSource.adRequestContext.findAd(networkAdUnit);
                    if (adUnit == null) {
                        SdkLogger.debug(gamAdSource.logger.name, new AdUnitLogMessage(networkAdUnit, 4));
                        GamAdManager.notifyLoadFailed(adCallbackSource, null, AdErrorInfo.internal("Can't find reserved GAMAd by NetworkAdUnit"));
                        return;
                    } else if (adUnit instanceof RewardedAdUnit) {
                        adUnit.listenerRef = new WeakReference(adCallbackSource);
                        this.ad = adUnit;
                        ((AdProcessCallback) ((x0_2) adCallback).a).processLoadSuccess();
                        return;
                    } else {
                        GamAdManager.notifyLoadFailed(adCallbackSource, adUnit, AdErrorInfo.internal("InternalGAM object has an incompatible ad type"));
                        return;
                    }
                }
        }
    }

    @Override
    public void destroy() {
        boolean shown;
        switch (this.format) {
            case 0:
                // Whether a markup session exists decides what is released. The session path does
                // not touch listener, and the other path does not touch ad.
                MarkupSession markupSession = (MarkupSession) this.ad;
                if (markupSession != null) {
                    AdTaskRunnable adTaskRunnable = new AdTaskRunnable(this, 5);
                    // The SessionReleaseTask gets a Handler on the calling thread's looper, or on
                    // the main looper when the calling thread has none.
                    Looper myLooper = Looper.myLooper();
                    if (myLooper == null) {
                        myLooper = Looper.getMainLooper();
                    }
                    MainThread.post(new SessionReleaseTask(0, markupSession, adTaskRunnable, new Handler(myLooper)));
                    // ad is cleared as soon as the release is posted, so a repeated destroy does
                    // not post a second release; it takes the listener path instead.
                    this.ad = null;
                } else {
                    try {
                        // Throwables from destroying the MRAID object are logged, not rethrown,
                        // and listener is nulled in either case.
                        MraidInterstitial fullscreenAd = (MraidInterstitial) this.listener;
                        if (fullscreenAd != null) {
                            fullscreenAd.destroy();
                        }
                    } catch (Throwable th) {
                        SdkLogger.logError(th);
                    }
                    this.listener = null;
                }
                return;
            case 1:
                // listener is cleared even when no unit was stored.
                this.listener = null;
                BaseAdUnit interstitial = (InterstitialAdWrapper) this.ad;
                if (interstitial != null) {
                    // shown is false for state 0 or for any state whose MatchMode.ordinal is below
                    // 4, and true otherwise. Example: ordinal 3 gives destroy(false), and ordinal
                    // 4 or more gives destroy(true).
                    if (interstitial.state == 0 || MatchMode.ordinal(interstitial.state) < 4) {
                        shown = false;
                    } else {
                        shown = true;
                    }
                    interstitial.destroy(shown);
                    this.ad = null;
                    return;
                }
                return;
            default:
                this.listener = null;
                // Same rule as the interstitial branch, applied to a RewardedAdUnit.
                BaseAdUnit rewarded = (RewardedAdUnit) this.ad;
                if (rewarded != null) {
                    if (rewarded.state == 0 || MatchMode.ordinal(rewarded.state) < 4) {
                        shown = false;
                    } else {
                        shown = true;
                    }
                    rewarded.destroy(shown);
                    this.ad = null;
                    return;
                }
                return;
        }
    }

    @Override
    public void cancel() {
        // Only formats 1 and 2 cancel their GAM unit, and a null ad is skipped. Format 0 and any
        // other value do nothing here, though load, show and destroy treat those other values as
        // rewarded.
        switch (this.format) {
            case 1:
                BaseAdUnit interstitial = (InterstitialAdWrapper) this.ad;
                if (interstitial != null) {
                    interstitial.cancel();
                    return;
                }
                return;
            case 2:
                BaseAdUnit rewarded = (RewardedAdUnit) this.ad;
                if (rewarded != null) {
                    rewarded.cancel();
                    return;
                }
                return;
        }
    }

    @Override
    public void show(ContextProvider contextProvider, AdProcessHolder adProcessHolder, RendererConfiguration rendererConfiguration) {
        switch (this.format) {
            case 0:
                adProcessHolder.getClass();
                // The three readiness checks run in this order, and only the first one that fails
                // is reported: no object, then not loaded or missing content, then already shown.
                MraidInterstitial fullscreenAd = (MraidInterstitial) this.listener;
                if (fullscreenAd == null) {
                    AdErrorInfo error = AdErrorInfo.internal("MRAID fullscreen object is null");
                    ((AdProcessCallback) ((MeasurementServiceLocator) adProcessHolder).processCallback).processShowFail(error);
                    return;
                } else if (!fullscreenAd.loaded || fullscreenAd.content == null) {
                    AdErrorInfo error = AdErrorInfo.internal("MRAID fullscreen object is not ready");
                    ((AdProcessCallback) ((MeasurementServiceLocator) adProcessHolder).processCallback).processShowFail(error);
                    return;
                } else if (fullscreenAd.shown.get()) {
                    AdErrorInfo error = AdErrorInfo.internal("MRAID fullscreen object is already was shown");
                    ((AdProcessCallback) ((MeasurementServiceLocator) adProcessHolder).processCallback).processShowFail(error);
                    return;
                } else {
                    // Only the context comes from contextProvider. The type sent to the activity
                    // is the source given at construction.
                    Context context = contextProvider.getContext();
                    MraidType mraidType = (MraidType) this.source;
                    int interstitialId = fullscreenAd.id;
                    // A null context is reported through the ad's own onShowFailed, whose listener
                    // passes it on to the process callback.
                    if (context == null) {
                        MraidConfig.log("MraidActivity", new LogMessage(new Object[0], 1, "Context is null during showing MraidActivity"));
                        fullscreenAd.dispatchShowFailure(new AdEvent(2, "Context is null during showing MraidActivity"));
                        return;
                    }
                    try {
                        // The ad is put into MraidActivity.d under its id before the activity
                        // starts, and the intent carries only that id and the type. If anything
                        // throws, the failure goes through the ad's dispatchShowFailure and the
                        // entry is removed, so it does not stay in the map.
                        MraidActivity.d.put(interstitialId, fullscreenAd);
                        Intent intent = PrefsProvider.createIntent(context, MraidActivity.class);
                        intent.putExtra("InterstitialId", interstitialId);
                        intent.putExtra("InterstitialType", mraidType);
                        context.startActivity(intent);
                        return;
                    } catch (Throwable th) {
                        MraidConfig.log("MraidActivity", new com.unity3d.ads.core.domain.adquality.a_2(1, th));
                        fullscreenAd.dispatchShowFailure(AdEvent.fromThrowable("Exception during showing MraidActivity", th));
                        MraidActivity.d.remove(interstitialId);
                        return;
                    }
                }
            case 1:
                // The GAM path needs an Activity, not just a context, and checks for it before
                // looking at the ad.
                Activity interstitialActivity = contextProvider.getActivity();
                if (interstitialActivity == null) {
                    AdErrorInfo error = AdErrorInfo.internal("Activity is null");
                    MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adProcessHolder;
                    measurementServiceLocator.getClass();
                    ((AdProcessCallback) measurementServiceLocator.processCallback).processShowFail(error);
                    return;
                }
                // After the null check, state 6 is reported as expired and state 3 leads to
                // showing, and every other state is reported as not loaded. Example: state 3 with
                // listener still null is reported as a null listener rather than shown.
                BaseAdUnit interstitialAd = (InterstitialAdWrapper) this.ad;
                if (interstitialAd == null) {
                    AdErrorInfo error = AdErrorInfo.internal("InternalGAM interstitial object is null");
                    MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adProcessHolder;
                    measurementServiceLocator.getClass();
                    ((AdProcessCallback) measurementServiceLocator.processCallback).processShowFail(error);
                    return;
                } else if (interstitialAd.state == 6) {
                    AdErrorInfo error = AdErrorInfo.internal("InternalGAM interstitial object is expired");
                    MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adProcessHolder;
                    measurementServiceLocator.getClass();
                    ((AdProcessCallback) measurementServiceLocator.processCallback).processShowFail(error);
                    return;
                } else if (((InterstitialAdWrapper) this.ad).state == 3) {
                    AdCallbackSource adCallbackSource = (AdCallbackSource) this.listener;
                    if (adCallbackSource == null) {
                        AdErrorInfo error = AdErrorInfo.internal("InternalGAM interstitial listener is null");
                        MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adProcessHolder;
                        measurementServiceLocator.getClass();
                        ((AdProcessCallback) measurementServiceLocator.processCallback).processShowFail(error);
                        return;
                    }
                    InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.ad;
                    interstitialAdWrapper.getClass();
                    // Showing is deferred to the main thread with the unit, the activity and the
                    // callback source, so this method returns before the ad appears.
                    MainThread.post(new DeferredTask(11, interstitialAdWrapper, interstitialActivity, adCallbackSource));
                    return;
                } else {
                    AdErrorInfo error = AdErrorInfo.internal("InternalGAM interstitial object not loaded");
                    MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adProcessHolder;
                    measurementServiceLocator.getClass();
                    ((AdProcessCallback) measurementServiceLocator.processCallback).processShowFail(error);
                    return;
                }
            default:
                // Same checks, in the same order, as the interstitial branch, for a
                // RewardedAdUnit.
                Activity rewardedActivity = contextProvider.getActivity();
                if (rewardedActivity == null) {
                    AdErrorInfo error = AdErrorInfo.internal("Activity is null");
                    MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adProcessHolder;
                    measurementServiceLocator.getClass();
                    ((AdProcessCallback) measurementServiceLocator.processCallback).processShowFail(error);
                    return;
                }
                BaseAdUnit rewardedAd = (RewardedAdUnit) this.ad;
                if (rewardedAd == null) {
                    AdErrorInfo error = AdErrorInfo.internal("InternalGAM rewarded object is null");
                    MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adProcessHolder;
                    measurementServiceLocator.getClass();
                    ((AdProcessCallback) measurementServiceLocator.processCallback).processShowFail(error);
                    return;
                } else if (rewardedAd.state == 6) {
                    AdErrorInfo error = AdErrorInfo.internal("InternalGAM rewarded object is expired");
                    MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adProcessHolder;
                    measurementServiceLocator.getClass();
                    ((AdProcessCallback) measurementServiceLocator.processCallback).processShowFail(error);
                    return;
                } else if (((RewardedAdUnit) this.ad).state == 3) {
                    AdCallbackSource adCallbackSource = (AdCallbackSource) this.listener;
                    if (adCallbackSource == null) {
                        AdErrorInfo error = AdErrorInfo.internal("InternalGAM rewarded listener is null");
                        MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adProcessHolder;
                        measurementServiceLocator.getClass();
                        ((AdProcessCallback) measurementServiceLocator.processCallback).processShowFail(error);
                        return;
                    }
                    RewardedAdUnit rewardedAdWrapper = (RewardedAdUnit) this.ad;
                    rewardedAdWrapper.getClass();
                    MainThread.post(new DeferredTask(11, rewardedAdWrapper, rewardedActivity, adCallbackSource));
                    return;
                } else {
                    AdErrorInfo error = AdErrorInfo.internal("InternalGAM rewarded object not loaded");
                    MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) adProcessHolder;
                    measurementServiceLocator.getClass();
                    ((AdProcessCallback) measurementServiceLocator.processCallback).processShowFail(error);
                    return;
                }
        }
    }
}
