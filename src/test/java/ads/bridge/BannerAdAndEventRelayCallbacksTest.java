/*
 * Exercises the banner unit and the event relay under Robolectric, checking their callbacks
 * against the event list shared with GamUnitsLoadShowAndPaidEventsTest. The first test loads a
 * BannerAd for three variant values, fires its view's ad listener by hand, then checks the state,
 * the recorded events, and that destroy clears both the view and that view's listener. The second
 * test sends relay callbacks to a proxy MediationNativeListener that logs method names. It then
 * relays slot loads and failures into a result handler and checks the cached response and the
 * recorded failures. The event list is static and shared across test classes, so each run clears
 * it before recording.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import ad.waterfall.AdUnitResultHandler;
import adunit.AdCallback;
import adunit.AdRequestContext;
import adunit.AdUnitConfig;
import app.ads.GamUnitsLoadShowAndPaidEventsTest;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.ep;
import io.bidmachine.AdsFormat;
import io.bidmachine.x0_2;
import slots.NativeSlotA;
import app.dispatch.NativeSlotC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdAndEventRelayCallbacksTest {
    /**
     * The same list object is written by other test classes' listeners, so every test or loop pass
     * clears it first; otherwise earlier entries would break the exact-string assertions.
     */
    static final List<String> events = GamUnitsLoadShowAndPaidEventsTest.events;

    @Test
    public void bannerUnitsLoadReportTheirEventsAndAreDestroyed() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Variants 0, 1 and 2 each feed both the AdUnitConfig path suffix and the last BannerAd
        // argument, and the same expectations must hold for each.
        for (int variant = 0; variant < 3; variant++) {
            events.clear();
            BannerAd banner = new BannerAd(new AdRequestContext("agent"), AdsFormat.Banner, new AdUnitConfig("gam/" + variant), com.google.android.gms.ads.AdSize.BANNER, variant);
            // The unit holds its listener weakly; the test keeps it reachable as a shown ad's owner would.
            AdCallback listener = new AdCallback(new x0_2(GamUnitsLoadShowAndPaidEventsTest.process));
            banner.listenerRef = new WeakReference<>(listener);
            // The borrowed listener appends "loaded" on success and "loadFailed " plus the error
            // description on failure.
            banner.load(activity, GamUnitWrappersLoadShowCallbacksTest.listener);
            // Idling the main looper lets the queued load work finish before the listener is fired
            // by hand; without it "loaded" would not lead the expected log.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            banner.bannerView.adListener.onAdClicked();
            banner.bannerView.adListener.onAdClosed();
            // The expected log shows the failure as its message followed by the code in
            // parentheses, "no fill (3)".
            banner.bannerView.adListener.onAdFailedToLoad(new LoadAdError(3, "no fill"));
            assertEquals(3, banner.state);
            assertEquals("[loaded, shown, clicked, loadFailed no fill (3)]", events.toString());
            // The fence keeps the listener strongly reachable up to this point, so the
            // WeakReference in listenerRef cannot be cleared by garbage collection while the
            // callbacks above run.
            java.lang.ref.Reference.reachabilityFence(listener);
            // The view is captured before destroy because destroy sets bannerView to null; the
            // captured reference is then used to check that its adListener was cleared as well.
            AdManagerAdView view = banner.bannerView;
            banner.destroy();
            assertEquals(null, banner.bannerView);
            assertEquals(null, view.adListener);
        }
    }

    @Test
    public void nativeAdapterEventsAndSlotLoadsAreRelayed() throws Exception {
        events.clear();
        // The proxy records each called method's name. When the last argument is a
        // UnifiedNativeAdMapper, it also appends that mapper's "headline" asset, so the log shows
        // which callbacks arrived and what the mapped ad carried.
        MediationNativeListener listener = (MediationNativeListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{MediationNativeListener.class}, (proxy, method, args) -> events.add(method.getName()
                        + (args[args.length - 1] instanceof UnifiedNativeAdMapper ? " " + ((UnifiedNativeAdMapper) args[args.length - 1]).assets.get("headline") : "")));
        // Kind 2 with an adapter and a native listener selects the relay path checked by the
        // expected log below.
        AdEventRelay relay = new AdEventRelay(2, new AbstractAdViewAdapter() { }, listener);
        // No bare onAdLoaded entry appears in the expected log; the only onAdLoaded entry comes
        // from the zza call with the mapped headline.
        relay.onAdLoaded();
        relay.onAdOpened();
        relay.onAdImpression();
        relay.onAdClicked();
        relay.onAdClosed();
        relay.onAdFailedToLoad(new LoadAdError(3, "no fill"));
        // This UnifiedNativeAd returns "headline" from zza and null from every other method; the
        // expected "onAdLoaded headline" shows that value ending up as the mapper's headline
        // asset.
        relay.zza(new UnifiedNativeAd() {
            public Object zza() { return "headline"; } public Object zzb() { return null; } public Object zzc() { return null; }
            public Object zzd() { return null; } public Object zze() { return null; } public Object zzf() { return null; }
            public Object zzg() { return null; } public Object zzh() { return null; } public Object zzi() { return null; }
            public Object zzj() { return null; } public Object zzk() { return null; }
        });
        assertEquals("[onAdOpened, onAdImpression, onAdClicked, onAdClosed, onAdFailedToLoad, onAdLoaded headline]", events.toString());

        AdUnitResultHandler handler = GamUnitsLoadShowAndPaidEventsTest.handler(AdsFormat.Banner);
        NativeSlotA slotA = new NativeSlotA(null, null, AdsFormat.Banner, GamUnitsLoadShowAndPaidEventsTest.unit("a1"), null) { };
        NativeSlotC slotC = new NativeSlotC(null, null, AdsFormat.Banner, GamUnitsLoadShowAndPaidEventsTest.unit("c1"), null) { };
        // Only slotA gets a view with a ResponseInfo, so only its success can yield the {"Response
        // ID":"a1"} response asserted below.
        slotA.adView = new AdManagerAdView(Robolectric.buildActivity(Activity.class).get());
        slotA.adView.responseInfo = new ResponseInfo("a1");
        // Kind 3 pairs with NativeSlotA and kind 5 with NativeSlotC; one handler receives all four
        // outcomes.
        new AdEventRelay(3, slotA, handler).onAdLoaded();
        new AdEventRelay(5, slotC, handler).onAdLoaded();
        new AdEventRelay(5, new NativeSlotC(null, null, AdsFormat.Banner, GamUnitsLoadShowAndPaidEventsTest.unit("c2"), null) { }, handler).onAdFailedToLoad(new LoadAdError(2, "timeout"));
        new AdEventRelay(3, new NativeSlotA(null, null, AdsFormat.Banner, GamUnitsLoadShowAndPaidEventsTest.unit("a2"), null) { }, handler).onAdFailedToLoad(new LoadAdError(3, "no fill"));
        // Result handling is posted, so it must run before the assertions read the slot, the cache
        // and the loader.
        GamUnitsLoadShowAndPaidEventsTest.idle();
        // After the two successes, slotA holds its response JSON and the shared cache prints as
        // [c1, 1.0].
        assertEquals("{\"Response ID\":\"a1\"} [c1, 1.0]", slotA.adResponse.response + " " + GamUnitsLoadShowAndPaidEventsTest.cache.ads);
        String results = handler.loader.resultUnits.toString();
        // Both failures must reach the loader's result units, each written as message plus code in
        // parentheses; the list is the assertion message so a failure shows it.
        org.junit.Assert.assertTrue(results, results.contains("timeout (2)") && results.contains("no fill (3)"));
    }
}
