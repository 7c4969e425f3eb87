/*
 * Runs one pass over a price-ordered queue of ad units, then reports the outcome to get the next
 * configuration. run starts the pass once, guarded by running. loadNextUnit polls one unit at a
 * time and schedules a TaskRunnable for it after that unit's sleep delay, and AdUnitResultHandler
 * feeds each outcome back through trackEvent, addResultUnit and loadNextUnit. When the queue is
 * empty or scheduling fails, finish updates the owning controller's flags and either posts the
 * collected results and a cache snapshot to the refresh URL or asks the controller to retry.
 */
package ad.waterfall;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.StringValue;
import com.google.protobuf.Struct;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.Value;

import config.NetworkInfo;
import core.AdErrorInfo;
import core.LogTag;
import io.bidmachine.AdsFormat;
import io.bidmachine.AdsType;
import io.bidmachine.ExtraParamsManager;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.Waterfall;
import proto.StructUtils;
import request.AdRequestBuilder;
import task.TaskRunnable;
import tracking.EventConfigHolder;
import util.NetworkRequest;
import util.SdkLogger;
import util.UrlUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WaterfallLoader implements Runnable {

    @NonNull
    public final LogTag logger;
    @NonNull
    public final Context context;
    @NonNull
    public final NetworkInfo sdk;
    @NonNull
    public final AdsFormat adsFormat;
    @NonNull
    public final AdRequestBuilder adRequestBuilder;
    @NonNull
    public final AdProvider adManager;
    @NonNull
    public final AdCacheManager adCache;
    @NonNull
    public final EventTracker eventTracker;
    @NonNull
    public final Scheduler scheduler;

    public final String waterfallId;
    @NonNull
    public final ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit> pendingUnits;
    @NonNull
    public final ConcurrentLinkedQueue<Waterfall.Result.AdUnit> resultUnits;
    public final int cacheSize;
    @NonNull
    public final LoadState loadState;
    @NonNull
    public final AtomicBoolean running;

    public WaterfallLoader(@NonNull final Context context,
                           @NonNull final NetworkInfo sdk,
                           @NonNull final AdsFormat adsFormat,
                           @NonNull final AdRequestBuilder adRequestBuilder,
                           @NonNull final InternalAdManager adManager,
                           @NonNull final AdCacheManager adCache,
                           @NonNull final WaterfallEventTracker eventTracker,
                           @NonNull final Scheduler scheduler,
                           final String waterfallId,
                           @NonNull final LinkedList<Waterfall.Configuration.AdUnit> pendingUnits,
                           final int cacheSize,
                           @NonNull final LoadState loadState) {

        // Throws NullPointerException at construction if sdk is null, rather than later in
        // trackEvent.
        sdk.getClass();
        this.logger = new LogTag("GAMDynamicWaterfallLoader");
        this.context = context.getApplicationContext();
        this.sdk = sdk;
        this.adsFormat = adsFormat;
        this.adRequestBuilder = adRequestBuilder;
        this.adManager = adManager;
        this.adCache = adCache;
        this.eventTracker = eventTracker;
        this.scheduler = scheduler;
        this.waterfallId = waterfallId;
        // Copying into a concurrent queue lets other threads poll units while applyConfiguration
        // clears and refills the controller's own list.
        this.pendingUnits = new ConcurrentLinkedQueue<>(pendingUnits);
        this.resultUnits = new ConcurrentLinkedQueue<>();
        this.cacheSize = cacheSize;
        this.loadState = loadState;
        this.running = new AtomicBoolean(false);
    }

    // 记录单个广告位的加载结果
    public final void addResultUnit(
            @NonNull final Waterfall.Configuration.AdUnit configAdUnit,
            @NonNull final Waterfall.Result.AdUnit.Status status,
            @Nullable final AdResponse adResponse,
            @Nullable final AdErrorInfo error) {
        // Price always comes from the configured unit; the estimated price and any non-empty
        // response text come from adResponse when one is given, and the error code and description
        // when an error is given.
        Waterfall.Result.AdUnit.Builder resultBuilder = Waterfall.Result.AdUnit.newBuilder()
                .setStatus(status)
                .setPrice(configAdUnit.getPrice());
        if (configAdUnit.getAdUnitId() != null) {
            resultBuilder.setAdUnitId(configAdUnit.getAdUnitId());
        }
        StringValue adUnitServerParams = configAdUnit.getServerParams();
        if (adUnitServerParams != null) {
            resultBuilder.setServerParams(adUnitServerParams);
        }
        if (adResponse != null) {
            if (adResponse.estimatedPrice != null) {
                resultBuilder.setEstimatedPrice(adResponse.estimatedPrice);
            }
            if (!TextUtils.isEmpty(adResponse.response)) {
                resultBuilder.setAdResponse(StringValue.newBuilder().setValue(adResponse.response).build());
            }
        }
        if (error != null) {
            resultBuilder.setError(Waterfall.Result.AdUnit.Error.newBuilder()
                    .setCode(error.code)
                    .setDescription(error.description));
        }
        resultUnits.add(resultBuilder.build());
    }

    public final void loadNextUnit(@Nullable final Long sleepTimeAfter) {
        final ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit> pendingUnits = this.pendingUnits;
        if (pendingUnits.isEmpty()) {
            finish();
            return;
        }
        final Waterfall.Configuration.AdUnit configAdUnit = pendingUnits.poll();
        // poll can still return null if another thread drained the queue after the isEmpty check;
        // the recursive call then reaches the empty case and finishes.
        if (configAdUnit == null) {
            loadNextUnit(sleepTimeAfter);
            return;
        }
        final UInt32Value sleepTimeBefore = configAdUnit.hasSleepTimeBefore() ? configAdUnit.getSleepTimeBefore() : null;
        // The delay is this unit's sleepTimeBefore plus the previous unit's sleepTimeAfter: 200 ms
        // before and 500 ms after give 700 ms, and both absent give 0.
        long delayMs = sleepTimeBefore != null ? sleepTimeBefore.getValue() : 0L;
        if (sleepTimeAfter != null) {
            delayMs += sleepTimeAfter;
        }
        final long sleepTimeMs = delayMs;
        SdkLogger.log(
                logger,
                () -> new Object[]{
                        "loadNextUnit",
                        sleepTimeMs});
        // If the scheduler rejects the task, the pass ends early; the polled unit gets no result
        // entry and the remaining units stay in the queue.
        if (!scheduler.schedule(new TaskRunnable(4, this, configAdUnit), sleepTimeMs)) {
            finish();
        }
    }

    public final void finish() {
        SdkLogger.log(logger, () -> new Object[]{"finish: requesting next configuration..."});
        trackEvent(TrackEventType.WaterfallLoadFinish, null, null, null);
        // 释放运行标记
        running.set(false);

        final LoadState loadState = this.loadState;
        final ConcurrentLinkedQueue<Waterfall.Result.AdUnit> results = resultUnits;
        // loading is cleared and, unless a unit won, failureCount grows, which lengthens the
        // controller's next backoff delay.
        loadState.owner.loading.set(false);
        // won is set only when a unit loads successfully.
        if (!loadState.won.get()) {
            loadState.owner.failureCount.incrementAndGet();
        }

        final DynamicWaterfallController controller = loadState.owner;
        SdkLogger.log(controller.logger, () -> new Object[]{"requestWaterfall"});
        // Without a usable refresh URL no results are sent, and the controller restarts with its
        // current configuration after the backoff delay.
        if (TextUtils.isEmpty(controller.refreshUrl) || !UrlUtils.isValidUrl(controller.refreshUrl)) {
            controller.reportErrorAndRetry("Request next waterfall failed (refreshUrl is null or empty or incorrect)");
            return;
        }

        // The request carries the format's remote name, every recorded unit result, the waterfall
        // id when set, a snapshot of cached ads of this format, extra private params and the
        // controller's server params.
        final Waterfall.Result.Builder result = Waterfall.Result.newBuilder()
                .setFormat(StringValue.newBuilder().setValue(controller.adsFormat.getRemoteName()).build())
                .addAllAdUnitResults(results);
        if (controller.waterfallId != null) result.setWaterfallId(controller.waterfallId);

        final AdCacheManager cache = controller.adCache;
        final AdsFormat format = controller.adsFormat;
        List<Waterfall.Result.CachedAdUnit> cachedUnits = null;
        // The cache is read under adsLock so the snapshot cannot interleave with the add and
        // remove in AdUnitResultHandler.onLoadSucceeded.
        synchronized (cache.adsLock) {
            if (!cache.ads.isEmpty()) {
                cachedUnits = new ArrayList<>();
                for (InternalAd cachedUnit : cache.ads) {
                    // Ads of other formats share the cache but are skipped; frozen marks the ads
                    // that the cache reports as assigned.
                    if (cachedUnit.adsFormat != format) continue;
                    final Waterfall.Configuration.AdUnit adUnit = cachedUnit.adUnit;
                    Waterfall.Result.CachedAdUnit.Builder resultCachedUnit = Waterfall.Result.CachedAdUnit.newBuilder()
                            .setPrice(adUnit.getPrice())
                            .setFrozen(cache.isAssigned(cachedUnit));
                    if (adUnit.getAdUnitId() != null) resultCachedUnit.setAdUnitId(adUnit.getAdUnitId());
                    StringValue cacheAdUnitServerParams = adUnit.getServerParams();
                    if (cacheAdUnitServerParams != null) resultCachedUnit.setServerParams(cacheAdUnitServerParams);
                    if (cachedUnit.adResponse != null) {
                        final AdResponse adResponse = cachedUnit.adResponse;
                        if (adResponse.estimatedPrice != null) resultCachedUnit.setEstimatedPrice(adResponse.estimatedPrice);
                        if (!TextUtils.isEmpty(adResponse.response))
                            resultCachedUnit.setAdResponse(StringValue.newBuilder().setValue(adResponse.response).build());
                    }
                    cachedUnits.add(resultCachedUnit.build());
                }
            }
        }
        // cachedUnits stays null when the cache is empty and can be empty when every cached ad has
        // another format; either way no cached units are added.
        if (cachedUnits != null && !cachedUnits.isEmpty()) result.addAllCachedAdUnits(cachedUnits);
        Struct ext = ExtraParamsManager.get().getPrivateStruct(controller.context);
        if (ext != null) result.setExt(ext);
        if (controller.serverParams != null) result.setServerParams(controller.serverParams);
        final WaterfallConfigCallback refreshCallback = new WaterfallConfigCallback(controller);
        final NetworkRequest refreshRequest = new RefreshRequest(controller.refreshUrl, result.build(), (int) controller.refreshTimeout);
        // The same WaterfallConfigCallback handles both the response and the cancellation of the
        // refresh request.
        refreshRequest.setCallback(refreshCallback);
        refreshRequest.setCancelCallback(refreshCallback);
        refreshRequest.request(DynamicWaterfallController.requestOptions);
    }

    public final void trackEvent(final TrackEventType type,
                                 @Nullable final Waterfall.Configuration.AdUnit configAdUnit,
                                 @Nullable final InternalAd internalAd,
                                 @Nullable final AdErrorInfo error) {
        final String sdkName = sdk.name;
        // Price is null for pass-level events such as WaterfallLoadStart and WaterfallLoadFinish,
        // which pass no unit.
        Double price = configAdUnit != null ? Double.valueOf(configAdUnit.getPrice()) : null;
        // Extra fields start from the ad's tracking params, and gam_waterfall_id is added when a
        // waterfall id is set, creating the struct if no ad was given.
        Struct.Builder extBuilder = internalAd != null ? StructUtils.toStructBuilder(internalAd.trackingParams) : null;

        if (!TextUtils.isEmpty(waterfallId)) {
            if (extBuilder == null) {
                extBuilder = Struct.newBuilder();
            }
            extBuilder.putFields(
                    "gam_waterfall_id",
                    Value.newBuilder().setStringValue(waterfallId).build());
        }
        final EventConfigHolder tracker = (WaterfallEventTracker) this.eventTracker;
        final AdsType adsType = adsFormat.getAdsType();
        // 不需要上报的错误直接忽略
        if (error != null && !error.trackable) {
            return;
        }
        // The start and finish times are both this same current time.
        final long currentTimeMillis = System.currentTimeMillis();
        final Struct ext = extBuilder != null ? extBuilder.build() : null;
        final int actionValue = type.getActionValue();
        EventConfigHolder.trackEvent(
                (AdExtension.EventConfiguration) tracker.configuration,
                actionValue,
                false,
                currentTimeMillis,
                currentTimeMillis,
                adsType,
                sdkName,
                price,
                ext,
                error);
    }

    @Override
    public final void run() {
        if (!running.compareAndSet(false, true)) {
            return;
        }
        SdkLogger.log(logger, () -> new Object[]{
                "Start requesting...",
                adsFormat,
                pendingUnits.size(),
                loadState});
        trackEvent(TrackEventType.WaterfallLoadStart, null, null, null);
        // Starting with null means the first unit waits only for its own sleepTimeBefore, since
        // this loader was itself scheduled after the controller's backoff delay.
        loadNextUnit(null);
    }
}
