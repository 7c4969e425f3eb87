/*
 * Drives the banner MediationAdapter through load, visibility, show, destroy and cancel. Results
 * are checked through adapter fields, the j1_2 callback and the recorded process events.
 */
package ad.mediation;

import static ad.mediation.MarkupAdRecorder.params;
import static ad.mediation.MarkupAdRecorder.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import ad.render.AdContainer;
import banner.BannerParams;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.j1_2;
import session.MarkupSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarkupBannerServedTest {

    @Test
    public void encodedMarkupBuildsTheBannerOffThreadShowsItAndReleasesItOnDestroy() throws Exception {
        MarkupAdRecorder process = new MarkupAdRecorder();
        j1_2 callback = new j1_2(process);
        MediationAdapter adapter = new MediationAdapter();
        // The markup is sent Base64-encoded with encoded=true, so the web view must receive the
        // decoded text.
        String encoded = Base64.encodeToString("<p>ad</p>".getBytes(), Base64.DEFAULT);
        adapter.load(new ContextProvider(RuntimeEnvironment.getApplication()), callback, new BannerParams(),
                params("markup", encoded, "encoded", "true", "load_mode", "FullLoad"), new NetworkAdUnit("1"));
        // Load work runs on the background runner and posts back to the main thread, so nothing is
        // checked before settle.
        settle();
        AdContainer view = adapter.adView;
        assertSame(view, callback.view);
        assertEquals("<p>ad</p>", shadowOf((WebView) view.getChildAt(0)).getLastLoadDataWithBaseURL().data);
        // The container becomes viewable only after this visibility report and a settle.
        adapter.onVisibilityChanged(true);
        settle();
        assertTrue(view.viewable);
        adapter.show(null);
        assertEquals(View.VISIBLE, view.getVisibility());

        // The session is kept before destroy so that its released flag can be checked afterwards.
        MarkupSession session = adapter.decoder;
        adapter.destroy();
        settle();
        assertTrue(session.released);
        assertNull(adapter.adView);
        assertEquals(0, view.getChildCount());
        // The test expects only two events, the visibility source and then loaded; show and
        // destroy add nothing to the process callback.
        assertEquals(List.of("visibility BidMachine", "loaded"), process.events);
    }

    @Test
    public void missingMarkupFailsTheLoadAndCancelReleasesAPendingSession() throws Exception {
        MarkupAdRecorder process = new MarkupAdRecorder();
        MediationAdapter adapter = new MediationAdapter();
        ContextProvider context = new ContextProvider(RuntimeEnvironment.getApplication());
        // With no markup key, the load fails with the missing-parameter message and no session is
        // created.
        adapter.load(context, new j1_2(process), new BannerParams(), params("encoded", "true"), new NetworkAdUnit("1"));
        settle();
        assertNull(adapter.decoder);
        assertEquals(List.of("loadFail Missing parameter: markup"), process.events);

        // The second load uses the same recorder, so its events follow the earlier failure. cancel
        // runs before settle, so the session is still pending when it is cancelled.
        adapter.load(context, new j1_2(process), new BannerParams(), params("markup", "PHA+", "encoded", "true"), new NetworkAdUnit("2"));
        adapter.cancel();
        settle();
        assertTrue(adapter.decoder.cancelled.get());
        assertTrue(adapter.decoder.released);
        // Index 1 is the first event of the second load, after the failure at index 0.
        assertEquals("visibility All", process.events.get(1));
    }
}
