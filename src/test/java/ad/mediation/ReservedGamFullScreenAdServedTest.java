/*
 * Tests FullscreenAdAdapter built on a GamAdManager. Its load looks up a reserved GAM unit by
 * NetworkAdUnit, and its show checks preconditions one at a time. Each failure lands in the
 * recorder, so the order of the events shows the order of the checks.
 */
package ad.mediation;

import static ad.mediation.MarkupAdRecorder.params;
import static ad.mediation.MarkupAdRecorder.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import ads.bridge.InterstitialAdWrapper;
import ads.bridge.RewardedAdUnit;
import adunit.AdUnitConfig;
import core.AdErrorInfo;
import gam.GamAdManager;
import io.bidmachine.AdsFormat;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.x0_2;
import loading.AdLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReservedGamFullScreenAdServedTest {
    /**
     * Load listener that ignores all results, so the test observes only the adapter's callback.
     */
    static final AdLoadListener quiet = new AdLoadListener() {
        @Override public void onLoadSuccess() { }
        @Override public void onLoadFailed(AdErrorInfo error) { }
    };

    @Test
    public void reservedInterstitialPassesTheParameterAndShowChecksInOrder() throws Exception {
        MarkupAdRecorder process = new MarkupAdRecorder();
        x0_2 callback = new x0_2(process);
        GamAdManager gam = new GamAdManager();
        NetworkAdUnit unit = new NetworkAdUnit("1");
        FullscreenAdAdapter adapter = new FullscreenAdAdapter(gam, 1);
        // These four loads isolate the parameter checks: ad_unit_id is checked first, then score,
        // then price. With all three present but nothing reserved, the load fails with the
        // not-found message.
        adapter.load(null, callback, null, params("score", "1"), unit);
        adapter.load(null, callback, null, params("ad_unit_id", "gam/1", "price", "1"), unit);
        adapter.load(null, callback, null, params("ad_unit_id", "gam/1", "score", "1"), unit);
        adapter.load(null, callback, null, params("ad_unit_id", "gam/1", "score", "1", "price", "1"), unit);
        // A rewarded unit reserved for this adapter fails as an incompatible ad type.
        gam.adRequestContext.reserved.put(unit, new RewardedAdUnit(gam.adRequestContext, AdsFormat.Rewarded, new AdUnitConfig("gam/2"), 0));
        adapter.load(null, callback, null, params("ad_unit_id", "gam/1", "score", "1", "price", "1"), unit);
        InterstitialAdWrapper interstitial = new InterstitialAdWrapper(gam.adRequestContext, AdsFormat.Interstitial, new AdUnitConfig("gam/1"), 0);
        gam.adRequestContext.reserved.put(unit, interstitial);
        // The load succeeds only once an InterstitialAdWrapper is reserved.
        adapter.load(null, callback, null, params("ad_unit_id", "gam/1", "score", "1", "price", "1"), unit);

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ContextProvider inActivity = new ContextProvider(activity);
        // An application context yields no activity, so show fails before any check on the ad.
        adapter.show(new ContextProvider(RuntimeEnvironment.getApplication()), callback, null);
        adapter.show(inActivity, callback, null);
        interstitial.onExpired();
        adapter.show(inActivity, callback, null);
        // After a real load and a settle, a null adapter listener is the only remaining failure;
        // restoring the listener lets show succeed.
        interstitial.load(activity, quiet);
        settle();
        Object source = adapter.listener;
        adapter.listener = null;
        adapter.show(inActivity, callback, null);
        adapter.listener = source;
        adapter.show(inActivity, callback, null);
        settle();
        // cancel drops the interstitial's listener reference, and destroy then drops its loaded
        // ad.
        adapter.cancel();
        assertNull(interstitial.listenerRef);
        adapter.destroy();
        assertNull(interstitial.loadedAd);
        assertEquals(List.of("loadFail Missing parameter: ad_unit_id", "loadFail Missing parameter: score", "loadFail Missing parameter: price",
                "loadFail Can't find reserved GAMAd by NetworkAdUnit", "loadFail InternalGAM object has an incompatible ad type", "loaded",
                "showFail Activity is null", "showFail InternalGAM interstitial object not loaded", "showFail InternalGAM interstitial object is expired",
                "showFail InternalGAM interstitial listener is null", "shown"), process.events);
    }

    @Test
    public void reservedRewardedLoadsAndShowsThroughItsOwnBranch() throws Exception {
        MarkupAdRecorder process = new MarkupAdRecorder();
        x0_2 callback = new x0_2(process);
        GamAdManager gam = new GamAdManager();
        NetworkAdUnit unit = new NetworkAdUnit("1");
        RewardedAdUnit rewarded = new RewardedAdUnit(gam.adRequestContext, AdsFormat.Rewarded, new AdUnitConfig("gam/2"), 0);
        gam.adRequestContext.reserved.put(unit, rewarded);
        // Here the adapter is built with 2 and a RewardedAdUnit is reserved, and both load and
        // show succeed.
        FullscreenAdAdapter adapter = new FullscreenAdAdapter(gam, 2);
        adapter.load(null, callback, null, params("ad_unit_id", "gam/2", "score", "1", "price", "1"), unit);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        rewarded.load(activity, quiet);
        settle();
        adapter.show(new ContextProvider(activity), callback, null);
        settle();
        adapter.destroy();
        // destroy clears the rewarded unit's loaded ad as well.
        assertNull(rewarded.loadedAd);
        assertEquals(List.of("loaded", "shown"), process.events);
    }
}
