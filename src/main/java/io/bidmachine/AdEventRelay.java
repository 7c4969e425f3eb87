/*
 * Routes callbacks from several sources to one target object: SDK init results with retry backoff,
 * auction outcomes and ad-response caching, viewability tracking, network adapter initialization,
 * banner view events, network config lookups and app set ids. Each method casts `target` to the
 * type it expects, so an instance must only be registered for callbacks that match its target.
 * `kind` picks the branch in the methods that switch on it. Auction results either go straight to
 * an `AdRequest` or pass through an `n_2` target and the shared `AdCachePlacementStore`. The cache
 * is changed only while holding the store's lock.
 */
package io.bidmachine;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.consent_sdk.n_2;
import com.google.android.gms.internal.measurement.xe_2;
import com.google.android.gms.tasks.OnSuccessListener;

import core.MainThread;
import common.ResultCallback;
import core.SdkLogger;
import errors.AdError;
import io.bidmachine.protobuf.AdCachePlacementControl;
import io.bidmachine.protobuf.InitResponse;
import quality.QualityTracker;
import tracking.VisibilityTracker;
import viewability.ViewabilityError;
import visibility.ViewabilityListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdEventRelay implements ViewabilityListener, AdListener, NetworkInitializationCallback,
    NetworkConfigParams, OnSuccessListener, ResultCallback {

    /**
     * Branch selector read by `handleAuctionFailure`, `cacheAdResponse` and `onSuccess(Object)`: 1
     * means the target is an `AdRequest` and 6 means it is an `xe_2`; other values take the
     * default branches.
     */
    public final int kind;
    /**
     * Receiver of every forwarded callback; a callback whose cast does not match its runtime type
     * throws `ClassCastException`.
     */
    public final Object target;

    public AdEventRelay(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Keeps the application context rather than the given one, with kind fixed at 8.
     */
    public AdEventRelay(Context context) {
        this.kind = 8;
        this.target = context.getApplicationContext();
    }

    /**
     * Init failure: schedules `retryTask` on the main thread and finishes the InitLoading event
     * with the error.
     */
    @Override
    public final void onResult(Object result) {
        AdError adError = (AdError) result;
        InitState initState = ((InitHolder) this.target).initState;
        long delay = 0;
        // When callbacks are pending, the delay stays 0 and the retry runs at once, with no change
        // to the backoff and no notice to the network store.
        if (initState.pendingCallbacks.isEmpty()) {
            // Exponential retry backoff, starting at 2 s and capped at 128 s.
            long previousDelay = initState.retryDelay;
            // Trace: 0 → 2000, 2000 → 4000, and so on up to 64000 → 128000; then 128000 doubles to
            // 256000, which is capped back to 128000.
            if (previousDelay <= 0) {
                initState.retryDelay = 2000;
            } else {
                long doubledDelay = previousDelay * 2;
                initState.retryDelay = doubledDelay;
                if (doubledDelay >= 128000) {
                    initState.retryDelay = 128000;
                }
            }
            delay = initState.retryDelay;
            SdkLogger.log(new InitDelayEvent(delay));
            NetworkStore networkStore = initState.networkStore;
            if (networkStore != null) {
                networkStore.onResult(adError);
            }
        }
        MainThread.handler.postDelayed(initState.retryTask, delay);
        initState.eventTracker.eventFinish(TrackEventType.InitLoading, null, null, adError);
    }

    /**
     * The tracker's error message is wrapped in an `AdError` with code 108.
     */
    @Override
    public void onViewabilityEvent(VisibilityTracker tracker, ViewabilityError error) {
        ((AdObjectImpl) this.target).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(tracker, new AdError(108, error.message));
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        ((AdObjectImpl) this.target).getUnifiedAd().handleVisibilityChanged(visible);
    }

    /**
     * A lost viewability is reported through the same callback as an error event, but with a null
     * error.
     */
    @Override
    public void onViewabilityLost(VisibilityTracker tracker) {
        ((AdObjectImpl) this.target).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(tracker, null);
    }

    @Override
    public void onHidden() {
    }

    /**
     * Kind 1 fails the `AdRequest` directly. Otherwise it reports a null auction result to field
     * `e`, then calls its clear notice, fails the active auction entry if `k()` returns one, and
     * finally calls `j()`.
     */
    public final void handleAuctionFailure(AdError adError) {
        switch (this.kind) {
            case 1:
                ((AdRequest) this.target).processApiRequestFail(adError);
                return;
            default:
                n_2 auctionController = (n_2) this.target;
                ((NetworkAdUnitManager) auctionController.e).notifyNetworkAuctionResult(null);
                ((NetworkAdUnitManager) auctionController.e).notifyNetworkClearAuction();
                // Only a non-null value from `k()` is cast to `AuctionEntry` and failed with its
                // own request data.
                AuctionHolder activeAuction = auctionController.k();
                if (activeAuction != null) {
                    AuctionEntry auctionEntry = (AuctionEntry) activeAuction;
                    auctionEntry.adRequest.processApiRequestLoadedFail(auctionEntry.requestData, adError);
                }
                auctionController.j();
                return;
        }
    }

    @Override
    public final String getFromNetworkParams(String key) {
        // Yields null for a key that is not in the params.
        return (String) ((NetworkConfig) this.target).networkParams.get(key);
    }

    /**
     * Kind 1 hands the response straight to the `AdRequest`. Otherwise it marks the response Busy
     * or Idle, may add it to the shared placement cache, and then either delivers it to the active
     * auction or releases it.
     */
    public final void cacheAdResponse(AdResponse adResponse) {
        switch (this.kind) {
            case 1:
                ((AdRequest) this.target).processApiRequestSuccess(adResponse);
                return;
            default:
                n_2 auctionController = (n_2) this.target;
                boolean inactive;
                // Inactive when flag `h_2` or flag `g` is set, or when the weak reference in `f`
                // has been cleared; an active response is marked Busy and an inactive one Idle.
                if (!((AtomicBoolean) auctionController.h_2).get() && !((AtomicBoolean) auctionController.g).get()
                        && ((WeakReference) auctionController.f).get() != null) {
                    inactive = false;
                } else {
                    inactive = true;
                }
                adResponse.setStatus(inactive ? BundleEncoder.Idle : BundleEncoder.Busy);
                AdCachePlacementStore store = AdCachePlacementStore.getInstance();
                // The labelled block lets a cheaper response skip the cache add through `break
                // cache` without skipping the delivery step after the block.
                cache:
                {
                    // A response that cannot be cached goes straight to delivery without touching
                    // the store.
                    if (adResponse.canCache()) {
                        SdkLogger.debug("AdResponseManager", new ResponseLogTask(18, adResponse));
                        // One pass under the lock over responses with matching parameters counts
                        // the matches, finds the lowest-priced Idle one and the first Busy one,
                        // and counts the Busy ones.
                        synchronized (store.lock) {
                            AdRequestParameters adRequestParameters = adResponse.getAdRequestParameters();
                            AdResponse firstBusy = null;
                            Iterator it = store.responses.iterator();
                            AdResponse cheapestIdle = null;
                            int busyCount = 0;
                            int matchedCount = 0;
                            while (it.hasNext()) {
                                AdResponse cached = (AdResponse) it.next();
                                if (adRequestParameters.isParametersMatched(cached.getAdRequestParameters())) {
                                    matchedCount++;
                                    if (cached.getStatus() == BundleEncoder.Idle) {
                                        if (cheapestIdle == null || cheapestIdle.getPrice() > cached.getPrice()) {
                                            cheapestIdle = cached;
                                        }
                                    } else if (cached.getStatus() == BundleEncoder.Busy) {
                                        busyCount++;
                                        if (firstBusy == null) {
                                            firstBusy = cached;
                                        }
                                    }
                                }
                            }
                            // Pick the response to drop when the placement's cache is full.
                            AdResponse evictCandidate;
                            // Only a Busy newcomer can demote an existing Busy response; the
                            // retain limit falls back to 2 when no control is set or its value is
                            // not positive.
                            if (adResponse.getStatus() == BundleEncoder.Busy && firstBusy != null) {
                                String name = adRequestParameters.getAdsType().getName();
                                AdCachePlacementControl retainControl = (AdCachePlacementControl) AdCachePlacementStore.controls.get(name);
                                int maxRetainCount;
                                if (retainControl != null) {
                                    maxRetainCount = retainControl.getMaxRetainCount();
                                } else {
                                    maxRetainCount = 0;
                                }
                                if (maxRetainCount <= 0) {
                                    maxRetainCount = 2;
                                }
                                // Example with a limit of 2 and two matching Busy responses: the
                                // first one is set to Idle and becomes the candidate. The cheapest
                                // Idle response replaces it as candidate when its price is not
                                // higher.
                                if (busyCount >= maxRetainCount) {
                                    firstBusy.setStatus(BundleEncoder.Idle);
                                    evictCandidate = firstBusy;
                                    // On equal prices, the cheapest Idle response is the one
                                    // chosen.
                                    if (cheapestIdle != null && !(cheapestIdle.getPrice() > firstBusy.getPrice())) {
                                        evictCandidate = cheapestIdle;
                                    }
                                } else {
                                    evictCandidate = cheapestIdle;
                                }
                            } else {
                                evictCandidate = cheapestIdle;
                            }
                            String name = adRequestParameters.getAdsType().getName();
                            AdCachePlacementControl cacheControl = (AdCachePlacementControl) AdCachePlacementStore.controls.get(name);
                            int maxCacheSize;
                            if (cacheControl != null) {
                                maxCacheSize = cacheControl.getMaxCacheSize();
                            } else {
                                maxCacheSize = 0;
                            }
                            // When the control is missing or not positive, the cache size falls
                            // back to 8 matching responses per placement.
                            if (maxCacheSize <= 0) {
                                maxCacheSize = 8;
                            }
                            // Example with 8 matches and a candidate priced 1.0: a newcomer at 0.8
                            // is not cached. A newcomer at 1.0 or 1.2 expires and removes the
                            // candidate, then is added. With no candidate, the newcomer is added
                            // past the limit.
                            if (matchedCount >= maxCacheSize && evictCandidate != null) {
                                if (!(adResponse.getPrice() >= evictCandidate.getPrice())) {
                                    break cache;
                                }
                                evictCandidate.notifyExpired(true);
                                store.responses.remove(evictCandidate);
                            }
                            store.responses.add(adResponse);
                        }
                    }
                }
                // An active controller reports the winning network ad unit and passes the
                // response, with the entry's auction URL, to the active request. With no active
                // entry, the response is set back to Idle. Either way `j()` is called afterwards.
                if (!inactive) {
                    ((NetworkAdUnitManager) auctionController.e).notifyNetworkAuctionResult(adResponse.getWinnerNetworkAdUnit());
                    AuctionHolder activeAuction = auctionController.k();
                    if (activeAuction != null) {
                        AuctionEntry auctionEntry = (AuctionEntry) activeAuction;
                        AdRequest adRequest = auctionEntry.adRequest;
                        adRequest.setAuctionUrl(auctionEntry.auctionUrl);
                        adRequest.processApiRequestSuccess(adResponse);
                    } else {
                        adResponse.setStatus(BundleEncoder.Idle);
                    }
                    auctionController.j();
                    return;
                }
                // An inactive controller has the response released instead of delivered.
                adResponse.release();
                return;
        }
    }

    /**
     * Converts formats to remote names, prepares them, then maps names back through
     * `byRemoteName`. Names that do not resolve are dropped, so the map can be empty. Returns null
     * for empty input or when nothing was prepared.
     */
    @Override
    public final EnumMap obtainNetworkMediationConfigs(AdsFormat... formats) {
        if (formats == null || formats.length == 0) {
            return null;
        }
        ArrayList remoteNames = new ArrayList();
        for (AdsFormat adsFormat : formats) {
            remoteNames.add(adsFormat.getRemoteName());
        }
        Map configs = prepareMediationConfigs(remoteNames);
        if (configs == null) {
            return null;
        }
        EnumMap configsByFormat = new EnumMap(AdsFormat.class);
        for (Map.Entry entry : (Set<Map.Entry>) configs.entrySet()) {
            AdsFormat format = AdsFormat.byRemoteName((String) entry.getKey());
            if (format != null) {
                configsByFormat.put(format, (List) entry.getValue());
            }
        }
        return configsByFormat;
    }

    /**
     * Builds the list and map lazily, so the result is null rather than empty. Null configs and
     * configs that `prepareTypedMediationConfig` rejects are skipped, and formats with nothing
     * prepared are left out. Example: banner holds [c1, null], where c1 prepares to p1, and video
     * has no entry; the result is {banner: [p1]}.
     */
    public final HashMap prepareMediationConfigs(List formatNames) {
        NetworkConfig networkConfig = (NetworkConfig) this.target;
        HashMap configsByFormat = null;
        for (String formatName : (List<String>) formatNames) {
            List configs = (List) networkConfig.typedMediationConfigs.get(formatName);
            List prepared;
            if (configs == null) {
                prepared = null;
            } else {
                prepared = null;
                for (int index = 0; index < configs.size(); index++) {
                    Map preparedConfig = null;
                    Map config = (Map) configs.get(index);
                    if (config != null) {
                        preparedConfig = networkConfig.prepareTypedMediationConfig(config);
                    }
                    if (preparedConfig != null) {
                        if (prepared == null) {
                            prepared = new ArrayList();
                        }
                        prepared.add(preparedConfig);
                    }
                }
            }
            if (prepared != null) {
                if (configsByFormat == null) {
                    configsByFormat = new HashMap();
                }
                configsByFormat.put(formatName, prepared);
            }
        }
        return configsByFormat;
    }

    /**
     * Takes the same path as the enum variant but keeps the string keys unchanged; null or empty
     * input gives null.
     */
    @Override
    public final Map obtainNetworkMediationConfigs(String... formatNames) {
        if (formatNames == null || formatNames.length == 0) {
            return null;
        }
        return prepareMediationConfigs(Arrays.asList(formatNames));
    }

    @Override
    public final Map obtainNetworkParams() {
        // Returns a copy, so callers can change it without altering the stored params.
        return new HashMap(((NetworkConfig) this.target).networkParams);
    }

    @Override
    public final String removeFromNetworkParams(String key) {
        return (String) ((NetworkConfig) this.target).networkParams.remove(key);
    }

    /**
     * The banner-view callbacks below each do nothing when no external listener is set, and pass
     * the `AdView` rather than the given `IAd`.
     */
    @Override
    public final void onAdClicked(IAd iAd) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdClicked(adView);
        }
    }

    @Override
    public final void onAdExpired(IAd iAd) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdExpired(adView);
        }
    }

    @Override
    public final void onAdImpression(IAd iAd) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdImpression(adView);
        }
    }

    @Override
    public final void onAdLoadFailed(IAd iAd, AdError adError) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdLoadFailed(adView, adError);
        }
    }

    /**
     * The external listener hears about the load before `performShow` runs, and `performShow` runs
     * even when no listener is set.
     */
    @Override
    public final void onAdLoaded(IAd iAd) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdLoaded(adView);
        }
        adView.performShow();
    }

    @Override
    public final void onAdShowFailed(IAd iAd, AdError adError) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdShowFailed(adView, adError);
        }
    }

    /**
     * Sets the flags before notifying callbacks, then clears the set so each registered callback
     * fires once.
     */
    @Override
    public final void onSuccess() {
        NetworkAdapter networkAdapter = (NetworkAdapter) this.target;
        networkAdapter.isInitialized.set(true);
        networkAdapter.isInitializing.set(false);
        Iterator it = networkAdapter.initializeCallbackSet.iterator();
        while (it.hasNext()) {
            ((InternalNetworkInitializationCallback) it.next()).onSuccess(networkAdapter);
        }
        networkAdapter.initializeCallbackSet.clear();
    }

    /**
     * Both flags end false, and every waiting callback gets the adapter and message before the set
     * is cleared.
     */
    @Override
    public final void onFail(String message) {
        NetworkAdapter networkAdapter = (NetworkAdapter) this.target;
        networkAdapter.isInitialized.set(false);
        networkAdapter.isInitializing.set(false);
        Iterator it = networkAdapter.initializeCallbackSet.iterator();
        while (it.hasNext()) {
            ((InternalNetworkInitializationCallback) it.next()).onFail(networkAdapter, message);
        }
        networkAdapter.initializeCallbackSet.clear();
    }

    /**
     * Kind 6 stores an app set id. Any other kind handles init success: it resets the backoff,
     * cancels a queued retry, notifies the store, finishes the InitLoading event and prepares the
     * quality startup directory.
     */
    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            default:
                InitResponse initResponse = (InitResponse) result;
                InitState initState = ((InitHolder) this.target).initState;
                // Resetting to 0 makes the next failure start the backoff again at 2000 ms.
                initState.retryDelay = 0;
                MainThread.handler.removeCallbacks(initState.retryTask);
                NetworkStore networkStore = initState.networkStore;
                if (networkStore != null) {
                    networkStore.onSuccess(initResponse);
                }
                initState.eventTracker.eventFinish(TrackEventType.InitLoading, null, null, null);
                QualityTracker qualityTracker = initState.qualityTracker;
                // The directory sits under the app's files dir; any exception is swallowed, so
                // init success does not depend on it.
                try {
                    File file = new File(qualityTracker.context.getFilesDir(), "bm/quality/startup");
                    file.mkdirs();
                    ShowWithoutInternet.prepare(file);
                } catch (Throwable th) {
                }
                return;
            case 6:
                AppSetIdInfo appSetIdInfo = (AppSetIdInfo) result;
                // Only an id whose scope equals 2 is stored into field `b`; other scopes leave it
                // unchanged.
                if (appSetIdInfo.getScope() == 2) {
                    ((xe_2) this.target).b = appSetIdInfo.getId();
                    return;
                }
                return;
        }
    }
}
