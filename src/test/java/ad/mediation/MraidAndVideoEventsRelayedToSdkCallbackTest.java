/*
 * Calls each AdEventForwarder entry point once and checks, in call order, the string each call
 * leaves in the shared events list.
 */
package ad.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Base64;

import ad.render.AdContainer;
import adevents.AdEvent;
import app.ads.GamUnitsLoadShowAndPaidEventsTest;
import core.NetworkError;
import io.bidmachine.j1_2;
import video.VideoAdView;
import videomodel.CreativeError;
import viewability.ViewabilityEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MraidAndVideoEventsRelayedToSdkCallbackTest {

    @Test
    public void viewAndVideoEventsAndClicksReachTheSdkCallback() {
        List<String> events = GamUnitsLoadShowAndPaidEventsTest.events;
        // The list is a static field of another test class, so it is cleared first to drop entries
        // left by earlier tests.
        events.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Wraps that class's process object; the expected strings show that its callbacks write
        // into events.
        j1_2 callback = new j1_2(GamUnitsLoadShowAndPaidEventsTest.process);
        AdEventForwarder forwarder = new AdEventForwarder(callback, 0);
        AdContainer container = new AdContainer(activity);
        VideoAdView video = new VideoAdView(activity);

        forwarder.onLoaded(container);
        // onLoaded also stores the container as the callback's view.
        assertSame(container, callback.view);
        forwarder.onShown(container);
        forwarder.onLoadFailed(container, new AdEvent(5, "bad markup"));
        forwarder.onShowFailed(container, new AdEvent(6, "gone"));
        forwarder.onExpired(container, new AdEvent(7, "late"));
        forwarder.onVideoShowFailed(video, new NetworkError("timeout"));
        forwarder.onBrokenCreative(video, new CreativeError(3, "no media"));
        // With an error the entry carries a value; with null it reads "viewability null".
        forwarder.onViewabilityEvent(video, new ViewabilityEvent(), new NetworkError("blocked"));
        forwarder.onViewabilityEvent(video, new ViewabilityEvent(), null);
        // The link is passed Base64-encoded, and the started activity's data must be the decoded
        // link. clicked is recorded before the completion runs and adds done.
        forwarder.onOpenBrowser(container, Base64.encodeToString("https://example.com/".getBytes(), Base64.NO_WRAP), () -> events.add("done"));
        assertEquals("https://example.com/", shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        assertEquals("[loaded, shown, loadFail bad markup, showFail gone, expired, showFail timeout, broken {message=no media, code=3}, "
                + "viewability 108, viewability null, clicked, done]", events.toString());
    }
}
