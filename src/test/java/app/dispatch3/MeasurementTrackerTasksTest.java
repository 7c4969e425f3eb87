/*
 * Tests ActivityTracker tasks dispatched through DispatchTask kinds 15 to 19. They cover setting
 * collection enabled, running a wrapped Runnable, installing one EventInterceptor, and counting id
 * changes in SessionState. Each test gets a fresh MeasurementApp and its tracker.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import analytics.ActivityTracker;
import analytics.MeasurementApp;
import analytics.SessionState;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import interception.EventInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTrackerTasksTest {
    private final MeasurementApp app = new MeasurementApp(RuntimeEnvironment.getApplication());
    private final ActivityTracker tracker = app.activityTracker;

    @Test
    public void trackerTasksSetCollectionRunTasksAndTakeOneInterceptor() throws Exception {
        new DispatchTask(15, Boolean.FALSE, tracker).run();
        assertEquals(Boolean.FALSE, app.collectionEnabled);

        // taskPending is set first, so the test can see kind 17 clear it even when the wrapped
        // Runnable throws and the exception still reaches the caller.
        tracker.taskPending.set(true);
        assertThrows(IllegalStateException.class, () -> new DispatchTask(17, tracker, (Runnable) () -> {
            throw new IllegalStateException();
        }).run());
        assertFalse(tracker.taskPending.get());

        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.a = app;
        // The interceptor tasks run on the scheduler with the tracker marked initialized.
        tracker.initialized = true;
        EventInterceptor interceptor = new EventInterceptor() { };
        Worker.run(app, new DispatchTask(18, interceptor, service));
        // Setting the same interceptor a second time is accepted. A different interceptor is then
        // rejected, and Worker.run rethrows the IllegalStateException.
        Worker.run(app, new DispatchTask(18, interceptor, service));
        assertSame(interceptor, tracker.eventInterceptor);
        Exception other = assertThrows(IllegalStateException.class, () -> Worker.run(app, new DispatchTask(18, new EventInterceptor() { }, service)));
        assertEquals("EventInterceptor already set.", other.getMessage());
    }

    @Test
    public void idChangeIsReportedOnlyWhenAnEarlierIdDiffers() {
        // Starting from an empty id, the first "a" and its repeat add no change, while moving to
        // "b" makes idChanges 1.
        app.sessionState = new SessionState(app, null, 0L, "");
        new DispatchTask(19, tracker, "a").run();
        new DispatchTask(19, tracker, "a").run();
        assertEquals(0, app.sessionState.idChanges);
        new DispatchTask(19, tracker, "b").run();
        assertEquals(1, app.sessionState.idChanges);
    }
}
