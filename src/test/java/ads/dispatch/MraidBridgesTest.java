/*
 * Drives MultiRoleHolder as two bridges: one built from an AdElement, a ShowOnLoadHandler and an
 * event sink, and one built from the application, a MeasurementServiceLocator and an
 * ImpressionSession. The recorder helper makes a dynamic proxy that appends each called method's
 * name to the shared calls list, so a single list captures the order of listener callbacks and
 * sink events. Bridge callbacks are invoked directly with a controller or loader instead of a
 * running ad.
 */
package ads.dispatch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.render.MraidAdController;
import ad.render.MraidInterstitial;
import adelements.AdElement;
import adhosting.MeasurementServiceLocator;
import ads.form.ActionHost;
import ads.form.AdFormListener;
import ads.form.ShowOnLoadHandler;
import ads.view.AdView;
import android.app.Application;
import android.graphics.Point;
import android.util.Base64;
import android.widget.FrameLayout;
import app.ads.internal.ImpressionSession;
import io.bidmachine.AdProcessCallback;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import mraid.MraidEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MraidBridgesTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<Object> calls = new ArrayList<>();

    <T> T recorder(Class<T> type) {
        // Only method names are kept, so the arguments passed to the listener are not checked.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> calls.add(m.getName())));
    }

    @Test
    public void elementBridgeFiresMraidEventsAndReportsTheLoadedElement() {
        ActionHost host = new ActionHost("form", recorder(AdFormListener.class));
        AdElement element = new AdElement(new FrameLayout(app), new AdView.Settings(null), null);
        host.register(element);
        MultiRoleHolder bridge = new MultiRoleHolder(element, new ShowOnLoadHandler(host),
                (event, value, data) -> calls.add(List.of(event, String.valueOf(value), String.valueOf(data))));
        MraidAdController controller = new MraidAdController(app, bridge, null);
        // A touch becomes an OnNavigate event whose value is the action and whose data holds the
        // action and the point written as x,y.
        bridge.onTouchAt(controller, "tap", new Point(0, 0));
        // Visibility true becomes an OnUseCustomClose event carrying true in both value and data.
        bridge.onVisibilityChanged(controller, true);
        bridge.onScriptInjected(controller, "", new android.webkit.WebView(app), true);
        assertEquals(List.of(MraidEvent.OnNavigate, "tap", "[tap, 0,0]"), calls.get(0));
        assertEquals(List.of(MraidEvent.OnUseCustomClose, "true", "[true]"), calls.get(1));
        // After the script is injected the host's loading elements must be empty, so injection
        // reports the registered element as loaded.
        assertTrue(host.loadingElements.isEmpty());
    }

    @Test
    public void interstitialBridgeOpensDecodedClicksAndReportsDismissAfterShow() {
        MultiRoleHolder bridge = new MultiRoleHolder(app, new MeasurementServiceLocator(recorder(AdProcessCallback.class)), new ImpressionSession());
        MraidInterstitial loader = new MraidInterstitial();
        // The click URL is passed Base64-encoded without line breaks; the bridge must decode it
        // before starting the activity whose data is checked next.
        String url = Base64.encodeToString("https://ad.test/click".getBytes(), Base64.NO_WRAP);
        bridge.onAdClickUrl(loader, url, () -> calls.add("navigated"));
        assertEquals("https://ad.test/click", shadowOf(app).getNextStartedActivity().getDataString());
        // Dismiss is reported only with the loader marked both shown and finished; the last
        // callbacks arrive through the main looper, hence the idle before the order check.
        loader.shown.set(true);
        loader.finished.set(true);
        bridge.onAdDismissed(loader);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("processClicked", "navigated", "processFinished", "processClosed"), calls);
        // One impression is counted in the session kept in the tertiary field.
        assertEquals(1, ((ImpressionSession) bridge.tertiary).impressions);
    }
}
