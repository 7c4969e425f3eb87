/*
 * Tests the markup FullscreenAdAdapter with a shared recorder and an x0_2 callback. Loading builds
 * an MraidInterstitial that holds the markup. show starts MraidActivity only when an ad exists, is
 * loaded and has not yet been shown. destroy tears the ad down and clears the listener.
 */
package ad.mediation;

import static ad.mediation.MarkupAdRecorder.params;
import static ad.mediation.MarkupAdRecorder.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import adapter.AdParams;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.iab.mraid.MraidActivity;
import io.bidmachine.x0_2;
import mraid.MraidInterstitial;
import mraid.MraidType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarkupFullScreenAdServedTest {
    final Application app = RuntimeEnvironment.getApplication();
    final MarkupAdRecorder process = new MarkupAdRecorder();
    final x0_2 callback = new x0_2(process);
    final ContextProvider context = new ContextProvider(app);

    @Test
    public void markupAdOpensInMraidActivityOnlyWhenLoadedReadyAndNotShown() throws Exception {
        FullscreenAdAdapter adapter = new FullscreenAdAdapter(MraidType.Static, 0);
        // Showing before any load fails with the null-object message, which is why that message
        // comes first in the expected events.
        adapter.show(context, callback, null);
        adapter.load(context, callback, new AdParams(), params("markup", "<p>ad</p>"), new NetworkAdUnit("1"));
        settle();
        // After load, the adapter's listener field holds the interstitial itself.
        MraidInterstitial ad = (MraidInterstitial) adapter.listener;
        assertEquals("<p>ad</p>", ad.content);
        adapter.show(context, callback, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The intent carries the ad's id and type, and MraidActivity's static map holds the same
        // ad under that id.
        assertEquals(ad.id, intent.getIntExtra("InterstitialId", 0));
        assertEquals(MraidType.Static, intent.getSerializableExtra("InterstitialType"));
        assertSame(ad, MraidActivity.d.get(ad.id));
        // Setting shown by hand makes the next show fail with the already-shown message.
        ad.shown.set(true);
        adapter.show(context, callback, null);
        // shown is still set, yet the expected failure reads not ready, so the loaded check runs
        // before the shown check.
        ad.loaded = false;
        adapter.show(context, callback, null);
        adapter.destroy();
        assertTrue(ad.destroyed);
        assertNull(adapter.listener);
        assertEquals(List.of("showFail MRAID fullscreen object is null", "loaded", "showFail MRAID fullscreen object is already was shown",
                "showFail MRAID fullscreen object is not ready"), process.events);

        // A second adapter, with Video type and encoded markup, checks that content holds the
        // decoded text and that destroy still works after a settle.
        FullscreenAdAdapter encoded = new FullscreenAdAdapter(MraidType.Video, 0);
        encoded.load(context, callback, new AdParams(), params("markup", "PHA+", "encoded", "true"), new NetworkAdUnit("2"));
        settle();
        MraidInterstitial decoded = (MraidInterstitial) encoded.listener;
        assertEquals("<p>", decoded.content);
        encoded.destroy();
        settle();
        assertTrue(decoded.destroyed);
        assertNull(encoded.listener);
    }

    @Test
    public void markupAdShowReachesTheCallbackAsShownThenClosedAndCannotShowTwice() throws Exception {
        FullscreenAdAdapter adapter = new FullscreenAdAdapter(MraidType.Static, 0);
        adapter.load(context, callback, new AdParams(), params("markup", "<p>ad</p>"), new NetworkAdUnit("1"));
        settle();
        adapter.show(context, callback, null);
        // Starting and finishing the activity from the captured intent drives the shown and closed
        // callbacks.
        Robolectric.buildActivity(MraidActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().finish();
        adapter.show(context, callback, null);
        // The repeated show fails and starts no second activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(List.of("loaded", "shown", "closed", "showFail MRAID fullscreen object is already was shown"), process.events);
    }
}
