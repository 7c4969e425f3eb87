/*
 * Tests how load results reach the waterfall: an ad that outbids the cache replaces the cheapest
 * cached ad, a cheaper one is not cached, and a failed ad is released. Each outcome is appended as
 * a unit result, and the statuses helper reads its status back. The ad helper here is reused by
 * the other waterfall tests.
 */
package ad.waterfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdUnitResultHandlerTest {

    /**
     * Static, so ids from every ad built by ad() in the same class loader collect here.
     */
    static final List<String> released = new ArrayList<>();

    /**
     * Builds an ad unit by parsing a one-unit JSON configuration. It overrides release to record
     * the id instead of freeing anything.
     */
    static InternalAd ad(String id, double price) throws Exception {
        Waterfall.Configuration.AdUnit unit = DynamicWaterfallControllerTest.config("{\"adUnits\":[{\"adUnitId\":\"" + id + "\",\"price\":" + price + "}]}")
                .getAdUnitsList().get(0);
        return new InternalAd(AdsFormat.Banner, unit) {
            @Override
            public void release() {
                released.add(id);
            }
        };
    }

    @Test
    public void betterAdEvictsTheCheapestCachedOneAndAWorseOneIsNotCached() throws Exception {
        // An empty configuration keeps the default cache size of 1, so the cache holds one ad.
        DynamicWaterfallController controller = DynamicWaterfallControllerTest.controller("{}", new InternalAdManager(new AdCacheManager("GAM")));
        controller.startLoading();
        AdCacheManager cache = controller.adCache;
        cache.addAd(ad("old", 1));
        // Set to a non-zero value so that the reset on success can be seen.
        controller.failureCount.set(3);
        WaterfallLoader loader = controller.loader;
        AdUnitResultHandler handler = new AdUnitResultHandler(loader);

        // better (2) outbids old (1). As a result, old is released, the failure count returns to 0
        // and the loader marks the pass as won.
        handler.onLoadSucceeded(ad("better", 2), new AdResponse(null, null));
        assertEquals("[better, 2.0]", cache.ads.toString());
        assertEquals(List.of("old"), released);
        assertEquals(0, controller.failureCount.get());
        assertTrue(loader.loadState.won.get());

        // worse (1.5) is below the cached 2.0, so the cache is unchanged, and worse is not
        // released either.
        handler.onLoadSucceeded(ad("worse", 1.5), new AdResponse(null, null));
        assertEquals("[better, 2.0]", cache.ads.toString());
        handler.onLoadFailed(ad("failed", 5), core.AdErrorInfo.internal("no fill"));
        assertEquals(List.of("old", "failed"), released);
        // The worse ad still records STATUS_SUCCESS. Only the failed load records STATUS_ERROR.
        assertEquals("[STATUS_SUCCESS, STATUS_SUCCESS, STATUS_ERROR]", statuses(loader));
    }

    static String statuses(WaterfallLoader loader) throws Exception {
        List<String> statuses = new ArrayList<>();
        for (Waterfall.Result.AdUnit unit : loader.resultUnits) {
            // The string form of each result unit is parsed as JSON to read its status field.
            statuses.add(new JSONObject(unit.toString()).getString("status"));
        }
        return statuses.toString();
    }
}
