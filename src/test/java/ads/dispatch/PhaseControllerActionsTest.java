/*
 * Checks four actions that SwitchedAction runs by case number, 9 to 12, each given a
 * PhaseController together with a host, a placeholder or a follow-up task. The shared AdLoader
 * records failure messages through its callback, so a test can see which errors a case reported.
 * Cases 9 and 11 detach hosts, case 10 fails a loading timeout and runs a follow-up, and case 12
 * builds an AdPhase from the host's fields.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.form.ActionHost;
import ads.form.PhaseController;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import bitmaps.TaskInvoker;
import config.AdConfig;
import core.ErrorInfo;
import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;
import loading.AdLoader;
import loading.LoadCallback;
import logging.Logger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import placeholder.PlaceholderAction;

@RunWith(RobolectricTestRunner.class)
public class PhaseControllerActionsTest {
    final Context context = RuntimeEnvironment.getApplication();
    final PhaseController controller = new PhaseController("phases");
    final List<String> failures = new ArrayList<>();
    /**
     * Only onFailure records anything; successful loads leave no trace in the list.
     */
    final AdLoader loader = new AdLoader("loader", controller, new LoadCallback() {
        public void onSuccess(Object result) {
        }

        public void onFailure(ErrorInfo error) {
            failures.add(error.message);
        }
    });

    @Test
    public void removesDetachedPhaseAndLogsIt() {
        ActionHost host = new ActionHost("h", controller);
        controller.phases.add(host);
        // Logging is on only around the call, so the expected line is the first entry under the
        // phases tag.
        Logger.enabled = true;
        new SwitchedAction(9, host, controller).invoke();
        Logger.enabled = false;
        assertTrue(host.isDetached);
        assertTrue(controller.phases.isEmpty());
        // The message embeds the host's toString, so changing that changes the log line.
        assertEquals("removeAndDestroyAdPhaseController (" + host + ")", ShadowLog.getLogsForTag("phases").get(0).msg);
    }

    @Test
    public void timeoutAfterDisplayFailsAndReleasesTheLoaderOnce() {
        int[] ran = {0};
        TaskInvoker then = new TaskInvoker(() -> ran[0]++, 0);
        new SwitchedAction(10, controller, then).invoke();
        // Running case 10 twice shows the split: the failure is reported once, while the follow-up
        // task runs on both calls, so ran ends at 2.
        new SwitchedAction(10, controller, then).invoke();
        assertEquals(List.of("Ad loading timeout after display"), failures);
        assertEquals(2, ran[0]);
    }

    @Test
    public void placeholderIsRemovedOnTheUiThreadOnlyWhileTheLoaderLives() {
        FrameLayout parent = new FrameLayout(context);
        PlaceholderAction kept = new PlaceholderAction(context, new ActionHost("k", controller));
        PlaceholderAction removed = new PlaceholderAction(context, new ActionHost("r", controller));
        parent.addView(kept);
        parent.addView(removed);
        // A controller with no loader skips the removal, so kept stays in its parent yet is still
        // detached.
        new SwitchedAction(11, kept, new PhaseController("no loader")).invoke();
        new SwitchedAction(11, removed, controller).invoke();
        // Removal is posted to the main thread, so the view stays attached until the looper is
        // idled.
        assertSame(parent, removed.getParent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(removed.getParent());
        assertSame(parent, kept.getParent());
        assertTrue(kept.host.isDetached && removed.host.isDetached);
    }

    @Test
    public void buildsAPhaseForTheHostsAdUnit() {
        ActionHost host = new ActionHost("h", controller);
        host.placement = "banner";
        host.config = LazyKt.lazyOf(new AdConfig());
        // Without an ad unit the build throws NullPointerException, so adUnit must be set before
        // case 12 runs.
        assertThrows(NullPointerException.class, () -> new SwitchedAction(12, host, controller).invoke());
        host.adUnit = "unit-1";
        // The phase takes its tag from the placement, its ad unit from the host and the controller
        // as its callback, and starts not detached.
        AdPhase phase = (AdPhase) new SwitchedAction(12, host, controller).invoke();
        assertEquals("banner", phase.tag);
        assertEquals("unit-1", phase.adUnit);
        assertSame(controller, phase.callback);
        assertFalse(phase.isDetached);
    }
}
