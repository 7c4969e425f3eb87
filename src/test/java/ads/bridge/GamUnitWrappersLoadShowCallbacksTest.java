/*
 * Checks that the interstitial wrapper refuses a show before it is loaded, then loads, shows and
 * relays full-screen content callbacks into the shared event list. A separate
 * InterstitialLoadCallback then reports a load failure to the same listener, and destroy clears
 * the loaded ad. The listener defined here is also used by the banner test.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import adunit.AdCallback;
import adunit.AdRequestContext;
import adunit.AdUnitConfig;
import app.ads.GamUnitsLoadShowAndPaidEventsTest;
import com.google.android.gms.ads.LoadAdError;
import core.AdErrorInfo;
import io.bidmachine.AdsFormat;
import io.bidmachine.x0_2;
import loading.AdLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamUnitWrappersLoadShowCallbacksTest {

    static final List<String> events = GamUnitsLoadShowAndPaidEventsTest.events;

    /**
     * The shared load listener writes "loaded" on success and "loadFailed " plus the error's
     * description on failure.
     */
    static final AdLoadListener listener = new AdLoadListener() {
        @Override public void onLoadSuccess() { events.add("loaded"); }
        @Override public void onLoadFailed(AdErrorInfo error) { events.add("loadFailed " + error.description); }
    };

    @Test
    public void interstitialWrapperLoadsShowsAndRelaysFullScreenEvents() {
        events.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        InterstitialAdWrapper unit = new InterstitialAdWrapper(new AdRequestContext("agent"), AdsFormat.Interstitial, new AdUnitConfig("gam/1"), 0);
        AdCallback callback = new AdCallback(new x0_2(GamUnitsLoadShowAndPaidEventsTest.process));
        // This show happens before load, so the expected log opens with a showFail naming a null
        // or unloaded interstitial.
        unit.show(activity, callback);
        unit.load(activity, listener);
        // Idling the looper lets the load finish so state reaches 3 before the second show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, unit.state);
        unit.show(activity, callback);
        unit.loadedAd.fullScreenContentCallback.onAdClicked();
        // A LoadAdError serves as the show failure; its description appears as "busy (1)".
        unit.loadedAd.fullScreenContentCallback.onAdFailedToShowFullScreenContent(new LoadAdError(1, "busy"));
        unit.loadedAd.fullScreenContentCallback.onAdDismissedFullScreenContent();
        // A new InterstitialLoadCallback of kind 5 delivers a failure to the same listener, giving
        // the final "loadFailed no fill (3)" entry.
        new InterstitialLoadCallback(unit, listener, 5).onAdFailedToLoad(new LoadAdError(3, "no fill"));
        unit.destroy();
        assertEquals(null, unit.loadedAd);
        assertEquals("[showFail InternalGAM interstitial object is null or not loaded, loaded, shown, clicked, showFail busy (1), "
                + "finished, closed, loadFailed no fill (3)]", events.toString());
    }
}
