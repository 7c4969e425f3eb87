/*
 * Handles the outcome of one ad unit's load within a waterfall pass and reports it back to the
 * WaterfallLoader. Each outcome tracks events, appends a result entry and then calls loadNextUnit
 * so the pass moves on to the next unit. A successful load also competes for a slot in the
 * loader's ad cache under cache.adsLock and marks the pass as won.
 */
package ad.waterfall;

import androidx.annotation.NonNull;

import com.google.protobuf.UInt32Value;

import core.AdErrorInfo;
import enums.MatchMode;
import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;
import util.SdkLogger;

public final class AdUnitResultHandler {

    @NonNull
    public final WaterfallLoader loader;

    //region Constructor
    public AdUnitResultHandler(@NonNull final WaterfallLoader loader) {
        this.loader = loader;
    }
    //endregion

    public final void onLoadFailed(
            @NonNull final InternalAd internalAd,
            @NonNull final AdErrorInfo error) {
        final Waterfall.Configuration.AdUnit adUnit = internalAd.adUnit;
        // Only the load-finish event carries the error, and trackEvent drops that event entirely
        // when the error is not trackable, while the loss event is still sent.
        loader.trackEvent(TrackEventType.AdUnitLoadFinish, adUnit, internalAd, error);
        loader.trackEvent(TrackEventType.AdUnitLoss, internalAd.adUnit, internalAd, null);
        loader.addResultUnit(adUnit, Waterfall.Result.AdUnit.Status.STATUS_ERROR, null, error);

        int state = internalAd.state;
        internalAd.destroy(state != 0 && MatchMode.ordinal(state) >= 4);

        // loadNextUnit adds the failed unit's sleepTimeAfter to the next unit's sleepTimeBefore,
        // e.g. 500 ms after plus 200 ms before gives a 700 ms delay; an absent value counts as 0.
        final UInt32Value sleepTimeAfter = adUnit.hasSleepTimeAfter() ? adUnit.getSleepTimeAfter() : null;
        loader.loadNextUnit(sleepTimeAfter != null ? (long) sleepTimeAfter.getValue() : 0L);
    }

    public final void onLoadSucceeded(
            @NonNull final InternalAd internalAd,
            @NonNull final AdResponse adResponse) {
        loader.trackEvent(TrackEventType.AdUnitLoadFinish, internalAd.adUnit, internalAd, null);
        loader.trackEvent(TrackEventType.AdUnitWin, internalAd.adUnit, internalAd, null);
        loader.addResultUnit(internalAd.adUnit, Waterfall.Result.AdUnit.Status.STATUS_SUCCESS, adResponse, null);

        final AdCacheManager cache = loader.adCache;
        final int cacheSize = loader.cacheSize;
        InternalAd cheapestInternalAd = null;
        synchronized (cache.adsLock) {
            final AdsFormat format = internalAd.adsFormat;
            boolean cacheAd = true;
            // 缓存已满时，只有最便宜的缓存广告不比新广告贵才替换它，否则新广告不入缓存
            if (cache.countAds(format) >= cacheSize) {
                final InternalAd cheapest = cache.findAvailable(format);
                // Example with cacheSize 1: a cached ad priced 1.5 is replaced by a new ad priced
                // 2.0 or 1.5, but a new ad priced 1.0 stays out of the cache; a null result from
                // findAvailable also keeps the new ad out.
                if (cheapest == null || cheapest.adUnit.getPrice() > internalAd.adUnit.getPrice()) {
                    cacheAd = false;
                } else {
                    SdkLogger.log(cache.reporter, () -> new Object[]{"Dequeue cheapest ad", cheapest});
                    cache.removeAd(cheapest);
                    cheapestInternalAd = cheapest;
                }
            }
            if (cacheAd) {
                cache.addAd(internalAd);
            }
        }
        // The evicted ad is tracked and destroyed only after the lock has been released.
        if (cheapestInternalAd != null) {
            loader.trackEvent(TrackEventType.AdUnitCheapestDequeued, cheapestInternalAd.adUnit, cheapestInternalAd, null);
            int state = cheapestInternalAd.state;
            cheapestInternalAd.destroy(state != 0 && MatchMode.ordinal(state) >= 4);
        }
        final LoadState loadState = loader.loadState;
        loadState.won.set(true);
        // Resetting failureCount makes the controller's next backoff start at retryBase to the
        // power 0, i.e. 1000 ms.
        loadState.owner.failureCount.set(0);
        // Passing null means the next unit waits only for its own sleepTimeBefore.
        loader.loadNextUnit(null);
    }
}
