/*
 * Holds the current waterfall configuration for one ad format and runs repeated passes over it.
 * applyConfiguration stores the ad units sorted by price, along with tunables that have defaults.
 * startLoading builds a WaterfallLoader over a copy of those units and schedules it with
 * exponential backoff. When a pass finishes, the loader updates loading and failureCount here and
 * then either requests a new configuration or calls reportErrorAndRetry, which starts the next
 * pass.
 */
package ad.waterfall;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.protobuf.StringValue;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt64Value;

import config.NetworkInfo;
import core.LogTag;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;
import network.RequestOptions;
import request.AdRequestBuilder;
import util.SdkLogger;
import util.UrlUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class DynamicWaterfallController {

    /**
     * Shared by every controller for the refresh requests that WaterfallLoader.finish sends.
     */
    public static final RequestOptions requestOptions = new RequestOptions();

    public String waterfallId;
    public String refreshUrl;
    public int cacheSize;
    public int retryBase;
    public int maxRetryDegree;
    public long refreshTimeout;
    public StringValue serverParams;
    public WaterfallLoader loader;
    public final LogTag logger = new LogTag("GAMDynamicWaterfallController");
    public final Context context;
    public final NetworkInfo sdk;
    public final AdsFormat adsFormat;
    public final AdRequestBuilder adRequestBuilder;
    public final InternalAdManager adManager;
    public final AdCacheManager adCache;
    public final Scheduler scheduler;
    public final WaterfallEventTracker eventTracker;
    public final LinkedList<Waterfall.Configuration.AdUnit> adUnits;
    public final AtomicBoolean active;
    public final AtomicBoolean loading;
    public final AtomicBoolean refreshing;
    /**
     * Counts finished passes in which no unit loaded; a successful unit load resets it to 0, and
     * it serves as the backoff exponent.
     */
    public final AtomicInteger failureCount;

    public DynamicWaterfallController(
            final Context context,
            final NetworkInfo sdk,
            final AdsFormat adsFormat,
            final Waterfall.Configuration configuration,
            final AdRequestBuilder adRequestBuilder,
            final InternalAdManager adManager,
            final AdCacheManager adCache,
            final WaterfallEventTracker eventTracker,
            final Scheduler scheduler) {
        // Only the application context is kept, so the controller does not hold on to a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        this.sdk = sdk;
        this.adsFormat = adsFormat;
        this.adRequestBuilder = adRequestBuilder;
        this.adManager = adManager;
        this.adCache = adCache;
        this.scheduler = scheduler;
        this.eventTracker = eventTracker;

        this.adUnits = new LinkedList<>();
        this.active = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
        this.refreshing = new AtomicBoolean(false);
        this.failureCount = new AtomicInteger(0);
        applyConfiguration(configuration);
    }

    /**
     * Replaces any previous loader. A fresh LoadState means the new pass starts with won
     * unset.
     */
    public final void startLoading() {
        refreshing.set(false);
        final LoadState loadState = new LoadState(this);
        // The loader copies adUnits into its own queue, so a later applyConfiguration does not
        // change a pass that has already been built.
        this.loader = new WaterfallLoader(
                context,
                sdk,
                adsFormat,
                adRequestBuilder,
                adManager,
                adCache,
                eventTracker,
                scheduler,
                waterfallId,
                adUnits,
                cacheSize,
                loadState);

        // 指数退避：retryBase 的 min(失败次数, maxRetryDegree) 次方秒
        final int attemptIndex = Math.min(failureCount.get(), maxRetryDegree);
        // Example: retryBase 2 with failureCount 3 gives 2^3 s = 8000 ms; failureCount 9 with
        // maxRetryDegree 5 is capped at 2^5 s = 32000 ms; failureCount 0 gives 1000 ms.
        final long scheduledMs = (long) (Math.pow(retryBase, attemptIndex) * 1000.0);

        SdkLogger.log(logger, () -> new Object[]{
                "startLoading",
                adsFormat,
                scheduledMs});

        // If the scheduler refuses the loader, the loader is dropped and active is cleared instead
        // of retrying.
        if (!scheduler.schedule(loader, scheduledMs)) {
            SdkLogger.log(
                    logger,
                    () -> new Object[]{
                            "Failed to schedule next loader. " +
                                    "Probably the SDK scheduling has been stopped (" + scheduler + ")"});
            SdkLogger.log(logger, () -> new Object[]{"Finish"});
            loader = null;
            active.set(false);
        }
    }

    /**
     * WaterfallLoader.finish calls this when the refresh URL is unusable; the next pass reuses the
     * stored configuration with the current backoff.
     */
    public final void reportErrorAndRetry(final String message) {
        SdkLogger.log(logger, () -> new Object[]{message});
        startLoading();
    }

    //region Support methods
    public final void applyConfiguration(@NonNull final Waterfall.Configuration configuration) {
        this.waterfallId = configuration.getId();
        this.adUnits.clear();
        final Collection<Waterfall.Configuration.AdUnit> adUnits = configuration.getAdUnitsList();
        if (adUnits != null && !adUnits.isEmpty()) {
            this.adUnits.addAll(adUnits);
            // Sorting by descending price makes the loader try the highest-priced unit first, e.g.
            // prices 1.0, 3.0, 2.0 become 3.0, 2.0, 1.0.
            Collections.sort(this.adUnits, (o1, o2) -> Double.compare(o2.getPrice(), o1.getPrice()));
        }

        final StringValue refreshUrl = configuration.hasRefreshUrl() ? configuration.getRefreshUrl() : null;
        // An absent, empty or invalid refresh URL leaves the previous refreshUrl in place rather
        // than clearing it.
        if (refreshUrl != null) {
            final String url = refreshUrl.getValue();
            if (!TextUtils.isEmpty(url) && UrlUtils.isValidUrl(url)) {
                this.refreshUrl = refreshUrl.getValue();
            }
        }

        final UInt32Value cacheSize = configuration.hasCacheSize() ? configuration.getCacheSize() : null;
        // Each tunable falls back to a default when absent (cache size 1, retry base 2, max retry
        // degree 5, refresh timeout 10000 ms), while a present zero is kept as zero.
        this.cacheSize = cacheSize != null ? cacheSize.getValue() : 1;

        final UInt32Value retryBase = configuration.hasRetryBase() ? configuration.getRetryBase() : null;
        this.retryBase = retryBase != null ? retryBase.getValue() : 2;

        final UInt32Value maxRetryDegree = configuration.hasMaxRetryDegree() ? configuration.getMaxRetryDegree() : null;
        this.maxRetryDegree = maxRetryDegree != null ? maxRetryDegree.getValue() : 5;

        final UInt64Value refreshTimeout = configuration.hasRefreshTimeout() ? configuration.getRefreshTimeout() : null;
        this.refreshTimeout = refreshTimeout != null ? refreshTimeout.getValue() : 10_000L;

        // Unlike refreshUrl, serverParams is cleared to null when the new configuration lacks it.
        this.serverParams = configuration.hasServerParams() ? configuration.getServerParams() : null;
    }
    //endregion
}
