/*
 * Checks that WaterfallAdListener serves a banner only for the network ad unit holding a
 * reservation in the InternalAdManager registry. A load for an unknown unit reports an error to
 * the process callback. A load for the reserved unit reports success and hands the reserved ad's
 * view to the callback.
 */
package ad.waterfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.j1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WaterfallAdListenerTest {

    @Test
    public void bannerServesTheAdReservedForItsUnitOrReportsItMissing() throws Exception {
        List<Object> events = new ArrayList<>();
        j1_2 callback = new j1_2(new AdProcessCallback() {
            @Override
            public void processLoadSuccess() {
                events.add("loaded");
            }

            @Override
            public void processLoadFail(errors.AdError error) {
                events.add(((core.AdErrorInfo) error).description);
            }
        });
        AdManagerAdView view = new AdManagerAdView(RuntimeEnvironment.getApplication());
        // Reuses the unit parsed by the helper and returns a fixed view, so the test can check
        // which view reaches the callback. onExpired is overridden to do nothing.
        InternalAd reserved = new InternalBannerAd(AdsFormat.Banner, AdUnitResultHandlerTest.ad("b", 2).adUnit) {
            @Override
            public AdManagerAdView getAdView() {
                return view;
            }

            @Override
            public void onExpired() {
            }
        };
        InternalAdManager manager = new InternalAdManager(new AdCacheManager("GAM"));
        manager.registry.addAd(reserved);
        NetworkAdUnit unit = new NetworkAdUnit("1");
        // Reserves the single cached Banner ad for unit 1.
        manager.registry.assignAd(unit, AdsFormat.Banner);

        // Unit 2 has no reservation, so this load fails with the "Can't find reserved" message.
        new WaterfallAdListener(manager, 0).load(null, callback, null, null, new NetworkAdUnit("2"));
        WaterfallAdListener listener = new WaterfallAdListener(manager, 0);
        listener.load(null, callback, null, null, unit);
        // The error comes first because the load for the unknown unit ran first.
        assertEquals(List.of("Can't find reserved InternalAd by NetworkAdUnit", "loaded"), events);
        assertSame(view, callback.view);
    }
}
