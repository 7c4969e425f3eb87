/*
 * Sends commands to parts of an ActionHost by the name under which each is stored in host.parts,
 * plus a ClickListener result. Each command is a Kotlin suspend function run to completion with
 * runBlocking, so its effects are visible on return. The tests register an ImageAdView, an
 * IdentifiedController whose tracker appends event and arguments to tracked, or a ProgressControl
 * lambda, then check visibility, pending tasks and recorded values, including names that are
 * missing or point at the wrong kind of part.
 */
package ads.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.dispatch.IdentifiedController;
import ads.dispatch.ProgressControl;
import android.os.Looper;
import android.view.View;
import app.jalrilia.ImageAdView;
import bitmaps.ImageHolder;
import bitmaps.TaskInvoker;
import core.Result;
import creative.CreativeParams;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import model.ClickTarget;
import model.ControllerData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreativeCommandsByNameTest {
    final ActionHost host = new ActionHost("form", new PhaseController("phases"));
    final List<Object> tracked = new ArrayList<>();
    final IdentifiedController controller = new IdentifiedController(new ControllerData("c", "countdown"),
            (event, source, args) -> tracked.add(event + " " + args));
    final ImageAdView image = new ImageAdView(RuntimeEnvironment.getApplication(), null, null,
            new CreativeParams(null, null, "img"), new ShowOnLoadHandler(host), null, null);

    /**
     * The raw cast to Function2 lets one helper run every command; an object that is not such a
     * function fails here with ClassCastException.
     */
    static void run(Object command) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) command);
    }

    @Test
    public void namedPartsGetTheirCommandsOnTheMainThread() throws Exception {
        host.parts.put("image", image);
        host.parts.put("countdown", controller);
        List<String> progress = new ArrayList<>();
        host.parts.put("bar", (ProgressControl) (p, d, t) -> progress.add(p + "/" + d + "/" + t));
        run(new ViewCommand(host, "image", null, false, 1));
        // ViewCommand with false and 1 leaves the image view invisible; the PlaybackCommand that
        // follows makes it visible again.
        assertEquals(View.INVISIBLE, image.imageView.getVisibility());
        run(new PlaybackCommand(host, "image", null, 3));
        assertEquals(View.VISIBLE, image.imageView.getVisibility());
        run(new ViewCommand(host, "countdown", null, false, 0));
        // The same ViewCommand arguments with 0, sent to the controller, turn its active flag off.
        assertFalse(controller.active);
        run(new ScheduleCommand(host, "countdown", null, 5000));
        // Scheduling 5000 on the controller leaves one pending task.
        assertEquals(1, controller.pendingTasks.size());
        run(new ProgressCommand(host, "bar", null, 1, 2, 3f));
        // The three progress values reach the lambda unchanged, 3f printing as 3.0.
        assertEquals("1/2/3.0", progress.get(0));
        // The click result reaches the tracker asynchronously, hence the polling loop, and arrives
        // as OnClickResolved with USER and BUTTON.
        new ClickListener(host, "countdown", ClickTarget.BUTTON).onResult(Result.OPENED);
        for (int i = 0; i < 1000 && tracked.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("OnClickResolved [USER, BUTTON]", tracked.get(0));
    }

    @Test
    public void missingOrMistypedPartsPostNothingAndVisibilityReportsFailure() throws Exception {
        host.parts.put("countdown", controller);
        int[] failures = {0};
        TaskInvoker onFailure = new TaskInvoker(() -> failures[0]++, 0);
        // Both visibility commands fail, one naming no part and one naming a controller, and each
        // runs onFailure once, giving 2.
        run(new VisibilityCommand(host, "nothing", onFailure, null, null, null, 1));
        run(new VisibilityCommand(host, "countdown", onFailure, null, null, null, 0));
        // Playback on a controller and scheduling on a missing name do nothing, so no task is
        // pending.
        run(new PlaybackCommand(host, "countdown", null, 3));
        run(new ScheduleCommand(host, "nothing", null, 10));
        assertEquals(2, failures[0]);
        assertTrue(controller.pendingTasks.isEmpty());
    }

    @Test
    public void lockedVisibilityHoldsUntilUnlocked() throws Exception {
        host.parts.put("image", image);
        // Passing true here holds the view: the VisibilityCommand with 0 leaves it visible, and
        // only after the PlaybackCommand does it become invisible.
        run(new ViewCommand(host, "image", null, true, 1));
        run(new VisibilityCommand(host, "image", null, null, null, null, 0));
        assertEquals(View.VISIBLE, image.imageView.getVisibility());
        run(new PlaybackCommand(host, "image", null, 3));
        assertEquals(View.INVISIBLE, image.imageView.getVisibility());
    }
}
