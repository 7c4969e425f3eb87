/*
 * Drives interstitial, rewarded and banner ad wrappers through a real waterfall controller on
 * Robolectric's main looper. It checks what lands in the ad cache, in each ad's response record
 * and in a shared event log. The handler helper builds a fresh controller and cache for each test,
 * and the ads report load results through the handler it returns. Queued work runs only when idle
 * drains the main looper, so each check on the cache or the paid price follows an idle call. Each
 * callback an ad forwards goes into the static events list, which each test clears first.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ad.waterfall.AdCacheManager;
import ad.waterfall.AdShowRequest;
import ad.waterfall.AdUnitResultHandler;
import ad.waterfall.AdWaterfallConfig;
import ad.waterfall.DynamicWaterfallController;
import ad.waterfall.InternalAdManager;
import ad.waterfall.Scheduler;
import ad.waterfall.WaterfallEventTracker;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import config.NetworkInfo;
import consent.ConsentPrefs;
import env.AdEnvironment;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.Waterfall;
import jobs.ProcessConfig;
import request.AdRequestBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamUnitsLoadShowAndPaidEventsTest {

    /**
     * Shared by all tests through the static callback, so each test clears it first. Entries keep
     * call order, and the assertions compare them as one joined string.
     */
    public static final List<String> events = new ArrayList<>();

    /** Records what reaches an ad's process callback. */
    public static final AdProcessCallback process = new AdProcessCallback() {
        @Override public void processShown() { events.add("shown"); }
        @Override public void processClicked(util.ClickData click, model.ClickInfo info) { events.add("clicked"); }
        @Override public void processFinished() { events.add("finished"); }
        @Override public void processClosed() { events.add("closed"); }
        @Override public void processShowFail(errors.AdError error) { events.add("showFail " + error.message); }
        @Override public void processLoadFail(errors.AdError error) { events.add("loadFail " + error.message); }
        @Override public void processLoadSuccess() { events.add("loaded"); }
        @Override public void processExpired() { events.add("expired"); }
        @Override public void onBrokenCreativeEvent(Object event) { events.add("broken " + event); }
        // Only the error code is kept, so a viewability event without an error logs viewability
        // null.
        @Override public void onNetworkViewabilityEvent(viewability.ViewabilityEvent event, errors.AdError error) {
            events.add("viewability " + (error != null ? error.code : null));
        }
    };

    /**
     * Each unit carries price 1, which is why cache entries read as the id followed by 1.0, for
     * example [i1, 1.0].
     */
    public static Waterfall.Configuration.AdUnit unit(String id) throws Exception {
        return AdRequestBuildingAndPriceReadTest.unit("{\"adUnitId\":\"" + id + "\",\"price\":1}");
    }

    /**
     * Replaced by each handler call, so after a test builds its handler this points at the cache
     * that handler's loads fill. The banner test also passes it to a second manager so its banners
     * share it.
     */
    public static AdCacheManager cache;

    /**
     * Builds a controller for the given format with an empty waterfall configuration, parsed from
     * the bytes of {}, and a scheduler bound to the main looper. It starts loading, then wraps the
     * controller's loader, whose resultUnits later show failed loads.
     */
    public static AdUnitResultHandler handler(AdsFormat format) throws Exception {
        // The manager and the controller share this cache and the manager's registry, so a unit
        // loaded through the returned handler appears in cache.ads.
        InternalAdManager manager = new InternalAdManager(cache = new AdCacheManager("GAM"));
        DynamicWaterfallController controller = new DynamicWaterfallController(RuntimeEnvironment.getApplication(), new NetworkInfo("GAM"), format,
                Waterfall.Configuration.parseFrom("{}".getBytes()), new AdRequestBuilder(), manager, manager.registry,
                new WaterfallEventTracker(new AdExtension.EventConfiguration()), new Scheduler(new Handler(Looper.getMainLooper())));
        controller.startLoading();
        return new AdUnitResultHandler(controller.loader);
    }

    /**
     * Runs everything posted to the main looper. Load results and paid events arrive through it,
     * so assertions made before idling would see the old state.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialLoadsIntoTheCacheShowsAndTakesItsPaidPrice() throws Exception {
        events.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AdUnitResultHandler handler = handler(AdsFormat.Interstitial);
        GamInterstitialAd ad = new GamInterstitialAd(new AdEnvironment(), new AdWaterfallConfig(), AdsFormat.Interstitial, unit("i1"), new ConsentPrefs(null));
        // This show comes before any load, so the first event logged is the show failure naming
        // the missing interstitial.
        ad.show(activity, new AdShowRequest(new ProcessConfig(process)));
        ad.load(activity, handler);
        idle();
        // One loaded unit, listed as its id and its price of 1.
        assertEquals("[i1, 1.0]", cache.ads.toString());
        assertEquals("{\"Response ID\":\"i1\"}", ad.adResponse.response);

        // AdValue is built here as precision, currency and value, so precision 1 and value 2500
        // come back in the stored estimated price.
        ad.interstitialAd.onPaidEventListener.onPaidEvent(new AdValue(1, "USD", 2500));
        idle();
        assertEquals("{\"value\":2500,\"currency\":\"USD\",\"precision\":1}", ad.adResponse.estimatedPrice.toString());

        // After loading, this second show logs shown. The click then logs clicked, and dismissal
        // logs both finished and closed, in that order.
        ad.show(activity, new AdShowRequest(new ProcessConfig(process)));
        ad.interstitialAd.fullScreenContentCallback.onAdClicked();
        ad.interstitialAd.fullScreenContentCallback.onAdDismissedFullScreenContent();
        assertEquals("[showFail Internal GAM interstitial object is null or not loaded, shown, clicked, finished, closed]", events.toString());
    }

    @Test
    public void rewardedLoadsShowsAndTakesItsPaidPriceAndAFailedLoadIsReported() throws Exception {
        events.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AdUnitResultHandler handler = handler(AdsFormat.Rewarded);
        GamRewardedAd ad = new GamRewardedAd(new AdEnvironment(), new AdWaterfallConfig(), AdsFormat.Rewarded, unit("r1"), new ConsentPrefs(null));
        // Loaded without an earlier show, so no failure comes before the later events.
        ad.load(activity, handler);
        idle();
        assertEquals("[r1, 1.0]", cache.ads.toString());
        // Precision 2 and value 700 in euros; the stored price keeps all three as given.
        ad.rewardedAd.onPaidEventListener.onPaidEvent(new AdValue(2, "EUR", 700));
        idle();
        assertEquals("{\"value\":700,\"currency\":\"EUR\",\"precision\":2}", ad.adResponse.estimatedPrice.toString());
        ad.show(activity, new AdShowRequest(new ProcessConfig(process)));
        // A show failure after a shown ad logs its message followed by the code in parentheses,
        // busy (3).
        ad.rewardedAd.fullScreenContentCallback.onAdFailedToShowFullScreenContent(new LoadAdError(3, "busy"));
        assertEquals("[shown, showFail busy (3)]", events.toString());

        GamRewardedAd failing = new GamRewardedAd(new AdEnvironment(), new AdWaterfallConfig(), AdsFormat.Rewarded, unit("r2"), new ConsentPrefs(null));
        // The failing ad is never loaded. Its load callback reports no fill straight to the same
        // handler.
        new callbacks.RewardedLoadCallback(failing, handler, 4).onAdFailedToLoad(new LoadAdError(3, "no fill"));
        idle();
        // The cache still holds only r1, so a failed load adds nothing. The loader's result units
        // record the error as message plus code.
        assertEquals("[r1, 1.0]", cache.ads.toString());
        org.junit.Assert.assertTrue(handler.loader.resultUnits.toString().contains("no fill (3)"));
    }

    @Test
    public void bannerMadeForItsFormatLoadsIntoTheCacheShowsAndTakesItsPaidPrice() throws Exception {
        events.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AdUnitResultHandler handler = handler(AdsFormat.Banner);
        // Created for the 728x90 format, so the view gets that size. The plain Banner format below
        // gets 320x50.
        AdManagerBannerAd ad = (AdManagerBannerAd) new InternalAdManager(cache).createAd(AdsFormat.Banner_728x90, unit("b1"));
        // The ad holds its listener weakly; the test keeps it reachable as a shown ad's owner would.
        AdShowRequest listener = new AdShowRequest(new ProcessConfig(process));
        ad.listenerRef = new java.lang.ref.WeakReference<>(listener);
        ad.load(activity, handler);
        idle();
        // Checks the view size, the cache contents and the response record in one string.
        assertEquals("728x90 [b1, 1.0] {\"Response ID\":\"b1\"}", ad.adView.adSize + " " + cache.ads + " " + ad.adResponse.response);
        ad.adView.adListener.onAdClicked();
        ad.adView.onPaidEventListener.onPaidEvent(new AdValue(1, "USD", 900));
        idle();
        assertEquals("{\"value\":900,\"currency\":\"USD\",\"precision\":1}", ad.adResponse.estimatedPrice.toString());
        // shown appears even though show was never called, and it comes ahead of clicked. The paid
        // event adds nothing to the log.
        assertEquals("[shown, clicked]", events.toString());
        // Keeps the listener strongly reachable until here, so the weak reference cannot be
        // cleared before the callbacks above run.
        java.lang.ref.Reference.reachabilityFence(listener);
        // Releasing drops the view, so getAdView returns null afterwards.
        ad.release();
        assertEquals(null, ad.getAdView());

        AdManagerBannerAd failing = (AdManagerBannerAd) new InternalAdManager(cache).createAd(AdsFormat.Banner, unit("b2"));
        // The relay reports a load failure for a banner that never loaded. That banner's size is
        // 320x50, as the next check shows.
        new ads.bridge.AdEventRelay(4, failing, handler).onAdFailedToLoad(new LoadAdError(3, "no fill"));
        idle();
        assertEquals("320x50", failing.adSize.toString());
        org.junit.Assert.assertTrue(handler.loader.resultUnits.toString().contains("no fill (3)"));
    }
}
