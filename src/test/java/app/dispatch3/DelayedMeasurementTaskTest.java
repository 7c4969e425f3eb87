/*
 * Tests the timing of a measurement DelayedTask: scheduling marks it pending, advancing the main
 * looper by the delay and then running the worker runs it once and clears the pending state, and
 * cancelling before the delay means it never runs.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import analytics.DelayedTask;
import analytics.MeasurementApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelayedMeasurementTaskTest {
    @Test
    public void aScheduledTaskRunsOnceOnTheWorkerAndACancelledOneNever() throws Exception {
        MeasurementApp app = new MeasurementApp(RuntimeEnvironment.getApplication());
        // Array so the anonymous subclass can count its runs.
        int[] runs = {0};
        DelayedTask task = new DelayedTask(app) {
            @Override
            public void runTask() {
                runs[0]++;
            }
        };
        task.schedule(100L);
        assertTrue(task.isScheduled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // An empty job goes through the worker after the looper advances, and the count is checked
        // only after it.
        Worker.run(app, () -> { });
        assertEquals(1, runs[0]);
        assertFalse(task.isScheduled());

        task.schedule(100L);
        // Cancelling before the delay elapses keeps the count at 1.
        task.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Worker.run(app, () -> { });
        assertEquals(1, runs[0]);
    }
}
