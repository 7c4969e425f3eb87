/*
 * Tests configuration handling, scheduling and retry backoff in DynamicWaterfallController.
 * Configurations are parsed from JSON text, and the controller runs on a Scheduler bound to the
 * main looper. Delays are read from Robolectric's queue of scheduled tasks. The helpers here are
 * shared with the other waterfall tests.
 */
package ad.waterfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import config.NetworkInfo;
import core.AdErrorInfo;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.Waterfall;
import request.AdRequestBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DynamicWaterfallControllerTest {

    static Waterfall.Configuration config(String json) throws Exception {
        return Waterfall.Configuration.parseFrom(json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Builds a Banner controller with the given configuration. Its scheduler posts to the main
     * looper, so scheduled work runs only when the test idles or advances that looper.
     */
    static DynamicWaterfallController controller(String json, InternalAdManager manager) throws Exception {
        return new DynamicWaterfallController(RuntimeEnvironment.getApplication(), new NetworkInfo("GAM"), AdsFormat.Banner,
                config(json), new AdRequestBuilder(), manager, manager.registry,
                new WaterfallEventTracker(new AdExtension.EventConfiguration()), new Scheduler(new Handler(Looper.getMainLooper())));
    }

    /**
     * Returns the milliseconds until the earliest task queued on the main looper, measured from
     * the current fake uptime. It expects a task to be queued.
     */
    static long nextDelay() {
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void configurationDefaultsLoadingAndBackoff() throws Exception {
        DynamicWaterfallController controller = controller("{\"id\":\"w1\",\"refreshUrl\":\"not a url\",\"adUnits\":"
                + "[{\"adUnitId\":\"a\",\"price\":1},{\"adUnitId\":\"b\",\"price\":3},{\"adUnitId\":\"c\",\"price\":1}]}",
                new InternalAdManager(new AdCacheManager("GAM")));
        // Missing fields take defaults: cache size 1, retry base 2, maximum retry degree 5 and a
        // 10-second refresh timeout. A refresh URL that does not parse becomes null.
        assertEquals(1, controller.cacheSize);
        assertEquals(2, controller.retryBase);
        assertEquals(5, controller.maxRetryDegree);
        assertEquals(10_000L, controller.refreshTimeout);
        assertNull(controller.refreshUrl);
        // Units are ordered by price, highest first. b (3) leads, and a, listed before c at the
        // same price of 1, stays ahead of it.
        assertEquals("b", controller.adUnits.get(0).getAdUnitId());
        assertEquals("a", controller.adUnits.get(1).getAdUnitId());

        controller.applyConfiguration(config("{\"id\":\"w2\",\"refreshUrl\":\"http://127.0.0.1:1/next\",\"cacheSize\":3,"
                + "\"retryBase\":3,\"maxRetryDegree\":2,\"refreshTimeout\":500,\"shouldBreak\":true}"));
        assertEquals("w2", controller.waterfallId);
        assertEquals("http://127.0.0.1:1/next", controller.refreshUrl);
        assertEquals(3, controller.cacheSize);
        assertEquals(500L, controller.refreshTimeout);
        // A configuration without adUnits replaces the list with an empty one.
        assertEquals(0, controller.adUnits.size());

        controller.startLoading();
        // The first pass is scheduled 1000 ms after startLoading.
        assertEquals(1000, nextDelay());
        // Clearing the queue leaves only the retry scheduled by onError, which nextDelay then
        // reads.
        controller.scheduler.handler.removeCallbacksAndMessages(null);
        controller.failureCount.set(7);
        new WaterfallConfigCallback(controller).onError(AdErrorInfo.internal("down"));
        // The retry delay is retryBase raised to the failure count, capped at maxRetryDegree, in
        // seconds. With 7 failures and a cap of 2 this is 3^2 = 9 seconds, or 9000 ms.
        assertEquals(9000, nextDelay());
    }

    @Test
    public void breakingConfigurationStopsLoadingUnlessARefreshIsAsked() throws Exception {
        DynamicWaterfallController controller = controller("{}", new InternalAdManager(new AdCacheManager("GAM")));
        WaterfallConfigCallback callback = new WaterfallConfigCallback(controller);
        controller.startLoading();
        // A configuration with shouldBreak set stops loading. No loader remains, but the new id is
        // still stored.
        callback.onSuccess(config("{\"id\":\"stop\",\"shouldBreak\":true}"));
        assertNull(controller.loader);
        assertEquals("stop", controller.waterfallId);

        // While a refresh is in progress, shouldBreak is ignored and a loader starts for the new
        // waterfall id.
        controller.refreshing.set(true);
        callback.onSuccess(config("{\"id\":\"go\",\"shouldBreak\":true}"));
        assertEquals("go", controller.loader.waterfallId);
    }

    @Test
    public void passWithoutAWinAndWithoutRefreshUrlRetriesLater() throws Exception {
        // The plain InternalAd has no network to fill it.
        DynamicWaterfallController controller = controller("{\"adUnits\":[{\"adUnitId\":\"a\"}]}", new InternalAdManager(new AdCacheManager("GAM")) {
            @Override
            public InternalAd createAd(AdsFormat adsFormat, io.bidmachine.protobuf.Waterfall.Configuration.AdUnit adUnit) {
                return new InternalAd(adsFormat, adUnit);
            }
        });
        // After the 1000 ms start delay the single unit fails and the pass ends without a win.
        // With no refresh URL, the controller counts one failure and schedules a retry after 2^1 =
        // 2 seconds.
        controller.startLoading();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertEquals(1, controller.failureCount.get());
        assertEquals(2000, nextDelay());
    }
}
