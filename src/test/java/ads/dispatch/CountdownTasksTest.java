/*
 * Tests the scheduled tasks of IdentifiedController. ScheduleTask adds a DelayedAction to
 * pendingTasks, and pauseTasks stores the time left and stops the task from firing. resumeTasks
 * reposts the task with that remainder, and cancelPendingTasks drops it. The last test checks that
 * a resolved click reaches the tracking callback with its source and target.
 */
package ads.dispatch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import core.EventSource;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import model.ClickTarget;
import model.ControllerData;
import model.TrackingEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountdownTasksTest {
    final List<Object> tracked = new ArrayList<>();
    /**
     * The tracking callback appends the event and then its args, so tracked alternates between
     * events and argument lists.
     */
    final IdentifiedController controller = new IdentifiedController(new ControllerData("1", "timer"),
            (event, source, args) -> { tracked.add(event); tracked.add(args); });

    DelayedAction schedule(long delay) {
        new ads.form.ScheduleTask(controller, delay).run();
        // The new task is read as the first pending entry, which relies on each test starting with
        // an empty list.
        return (DelayedAction) controller.pendingTasks.get(0);
    }

    @Test
    public void pausedTaskKeepsItsRemainingTimeAndFiresOnceAfterResume() {
        DelayedAction action = schedule(1500);
        controller.pauseTasks();
        // Right after scheduling, little time has passed, so the stored remainder lies above 1000
        // and at most 1500.
        assertTrue(action.delayMillis > 1000 && action.delayMillis <= 1500);
        // Five seconds of looper time while paused must not fire the task.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, controller.pendingTasks.size());
        controller.resumeTasks();
        // After resume, two seconds covers the remainder of at most 1500 ms, and the fired task
        // leaves pendingTasks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(controller.pendingTasks.isEmpty());
    }

    @Test
    public void pausingAgainAfterResumeKeepsTheRealTimeLeft() throws InterruptedException {
        DelayedAction action = schedule(1000);
        // Real sleeps are used because the expected remainder tracks real elapsed time: 1000 minus
        // 250 before the first pause, the paused second not counted, then another 250, leaving
        // about 500.
        Thread.sleep(250);
        controller.pauseTasks();
        Thread.sleep(1000);
        controller.resumeTasks();
        Thread.sleep(250);
        controller.pauseTasks();
        assertTrue(action.delayMillis > 250 && action.delayMillis <= 500);
    }

    @Test
    public void cancelledTaskNeverFiresAndResumePostsNothing() {
        schedule(1000);
        controller.cancelPendingTasks();
        // Resuming after a cancel must post nothing, so pendingTasks stays empty.
        controller.resumeTasks();
        shadowOf(getMainLooper()).idle();
        assertTrue(controller.pendingTasks.isEmpty());
    }

    @Test
    public void clickResolvedIsTrackedWithSourceAndTarget() {
        controller.notifyClickResolved(EventSource.USER, ClickTarget.CREATIVE);
        assertEquals(List.of(TrackingEvent.OnClickResolved, List.of(EventSource.USER, ClickTarget.CREATIVE)), tracked);
    }
}
