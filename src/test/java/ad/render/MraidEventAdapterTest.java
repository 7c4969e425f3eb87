/*
 * Checks how MRAID page and click events travel from the adapters into the controller and its
 * listener. A dynamic proxy records each listener call by name, so the tests compare the exact
 * sequence of callbacks. The engaged-click test runs its coroutine scope on the main looper's
 * handler and cancels that scope at the end.
 */
package ad.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import app.engagement.EngagementSession;
import clicks.ClickInfo;
import clicks.CreativeProfileInfo;
import clicks.EngagedClickConfig;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MraidEventAdapterTest {
    /**
     * The proxy below fills this list in the order the listener methods are invoked.
     */
    final List<String> calls = new ArrayList<>();
    /**
     * The proxy handler adds the method name and returns null whatever add returns, so every
     * listener call yields null.
     */
    final MraidAdController controller = new MraidAdController(RuntimeEnvironment.getApplication(),
            (MraidListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{MraidListener.class},
                    (p, m, a) -> calls.add(m.getName()) ? null : null), "inline");

    @Test
    public void primaryPageLoadSetsUpOnceThenReportsVisibility() {
        // The second identical page load must not repeat the setup, so only one onScriptInjected
        // appears in the list.
        controller.events.onPageLoaded("page");
        controller.events.onPageLoaded("page");
        controller.mraidWebViewController.setViewable(true);
        assertEquals(ViewState.DEFAULT, controller.viewState);
        assertEquals(Arrays.asList("onScriptInjected", "onVisibilityChanged"), calls);
    }

    @Test
    public void secondaryEventsNeedAnActiveSecondaryView() {
        // Index 1 addresses a secondary view that the controller has not opened.
        MraidEventAdapter secondary = new MraidEventAdapter(controller, 1);
        secondary.onVisibilityChanged();
        secondary.onClose();
        secondary.onPageLoaded("expanded");
        // Visibility and close on that view reach the listener not at all. Only the page load
        // produces a callback, onReady.
        assertEquals(Arrays.asList("onReady"), calls);
    }

    @Test
    public void engagedClickRunsOneCheckAtATimeInTrackedPhasesOnly() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post));
        EngagementSession session = new EngagementSession(new EngagedClickConfig(1000, new ClickInfo(0.1, 1, 16), CreativeProfileInfo.DEFAULT, null, true),
                scope, controller.mraidWebViewController.webView, "interactive");
        controller.engagementSession = session;
        // "interactive" is not yet a tracked phase, so this click starts no job.
        controller.events.onClick();
        assertNull(session.clickJob);
        // trackedPhases is static, so this addition is visible to every session.
        EngagementSession.trackedPhases.add("interactive");
        controller.events.onClick();
        Job job = session.clickJob;
        // Nothing idles the main looper here, so the job launched by the click is still active
        // when checked.
        assertTrue(job.isActive());
        // A click while a check is running keeps the existing job instead of starting another.
        controller.events.onClick();
        assertSame(job, session.clickJob);
        // Cancelling the scope stops the pending job, so nothing runs after the test.
        CoroutineScopeKt.cancel(scope, null);
    }
}
