/*
 * Tests how AppMeasurementController works with its MeasurementService through DispatchTask. It
 * covers sending the current screen, dropping and restoring the link on disconnect or connection
 * failure, running queued service-side tasks, setting and clearing user properties, and passing on
 * job-finish and batch callbacks. The service is either a dynamic Proxy that records arguments or
 * a MeasurementServiceProxy over a Binder that always throws. Some tasks run inline with run().
 * Others go through Worker.run, which executes them on the measurement scheduler and rethrows
 * their failures in the test thread.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import analytics.AppMeasurementController;
import analytics.ComponentHost;
import analytics.ControllerConnection;
import analytics.Flags;
import analytics.JobFinisher;
import analytics.MeasurementApp;
import analytics.MeasurementScope;
import analytics.MeasurementService;
import analytics.MeasurementServiceEntry;
import analytics.MeasurementServiceProxy;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzt;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jobs.JobHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceLinkTest {
    private final MeasurementApp app = new MeasurementApp(RuntimeEnvironment.getApplication());
    private final AppMeasurementController controller = app.controller;

    @Test
    public void currentScreenGoesToTheServiceAndALostLinkReconnects() {
        List<Object> sent = new ArrayList<>();
        // The proxy appends every argument of every call in order, so the expected list is both
        // calls' arguments joined together.
        controller.service = (MeasurementService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MeasurementService.class},
                (proxy, method, args) -> {
                    sent.addAll(Arrays.asList(args));
                    return null;
                });
        // A null screen still produces a service call: the first four expected entries (0L, null,
        // null, "app.main") come from this run and the last four from the z8_2 run.
        new DispatchTask(controller, null).run();
        new DispatchTask(controller, new z8_2("home", "Main", 5L)).run();
        assertEquals(Arrays.asList(0L, null, null, "app.main", 5L, "home", "Main", "app.main"), sent);

        ControllerConnection connection = new ControllerConnection(controller);
        // Kind 21 with a ComponentName is expected to clear controller.service.
        new DispatchTask(21, new ComponentName("app.main", "S"), connection).run();
        assertNull(controller.service);
        // Kind 22 with ConnectionResult 1 is expected to leave a new connection in place.
        new DispatchTask(22, new ConnectionResult(1), connection).run();
        assertNotNull(controller.connection);
    }

    @Test
    public void aFailingServiceIsLoggedAndTheScreenTaskReturns() {
        controller.service = new MeasurementServiceProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Every transact throws, so any call through this proxy fails with
                // RemoteException("gone").
                throw new RemoteException("gone");
            }
        }, "service", 0);
        new DispatchTask(controller, new z8_2("home", "Main", 5L)).run();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FA");
        // The failure is logged under tag FA with the exception's toString appended, the task
        // returns normally, and lastUsed stays 0.
        assertEquals("Failed to send current screen to the service: android.os.RemoteException: gone", logs.get(logs.size() - 1).msg);
        assertEquals(0L, controller.lastUsed);
    }

    @Test
    public void errorCode7777ReconnectsOnlyAfterTheDelay() throws Exception {
        // SERVICE_RECONNECT_DELAY is static, so the finally block restores 5000L for code that
        // runs later.
        Flags.SERVICE_RECONNECT_DELAY.value = 0L;
        java.util.concurrent.CountDownLatch hold = new java.util.concurrent.CountDownLatch(1);
        // A scheduler task that waits on the latch holds up the scheduler, so right after the
        // error-7777 task the connection can still be seen as null.
        app.scheduler.x(() -> { try { hold.await(); } catch (InterruptedException ignored) { } });
        try {
            new DispatchTask(22, new ConnectionResult(7777), new ControllerConnection(controller)).run();
            assertNull(controller.connection);
            hold.countDown();
            // After the latch is released, the controller's executor is drained and an empty task
            // is run through Worker.run. Worker.run waits for that task, so the reconnect is
            // expected to be done when connection is checked.
            controller.executor.shutdown();
            controller.executor.awaitTermination(10, TimeUnit.SECONDS);
            Worker.run(app, () -> { });
            assertNotNull(controller.connection);
        } finally {
            Flags.SERVICE_RECONNECT_DELAY.value = 5000L;
        }
    }

    @Test
    public void serviceSideTasksRunQueuedAndSetOrClearProperties() throws Exception {
        MeasurementServiceEntry entry = new MeasurementServiceEntry(new ComponentHost(app));
        boolean[] ran = {false};
        // The cast selects the Runnable overload of the constructor. On the scheduler, the task is
        // expected to run the Runnable and leave pendingTasks empty.
        Worker.run(app, new DispatchTask(23, entry, (Runnable) () -> ran[0] = true));
        assertTrue(ran[0] && entry.pendingTasks.isEmpty());

        MeasurementScope scope = new MeasurementScope(entry.host);
        scope.service = entry;
        // App info for "app.a" is registered before the property tasks. The stored key joins the
        // package and attribute name as "app.a/level".
        entry.appInfos.put("app.a", new zzt("app.a", 0L));
        zzah property = new zzah();
        property.a = "app.a";
        property.c = new zzah.Attribute("level", 3L);
        new DispatchTask(13, property, scope).run();
        assertEquals(3L, entry.properties.get("app.a/level"));
        // A null value for the same attribute removes the key, leaving properties empty.
        property.c = new zzah.Attribute("level", null);
        new DispatchTask(13, property, scope).run();
        assertTrue(entry.properties.isEmpty());
    }

    @Test
    public void jobFinishAndBatchCallbackAreHandedOn() {
        JobParameters[] finished = {null};
        JobParameters params = new JobParameters(null, null, 3, null, null, null, 0, false, false, false, null, null, null);
        // Kind 24 passes params to the JobHandler's service, which records them through
        // onJobFinished.
        new DispatchTask(24, new JobHandler(new FinishingService(finished)), params).run();
        assertEquals(params, finished[0]);

        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.a = app;
        int[] calls = {0};
        // The callback counts itself and then throws RemoteException. run() still returns
        // normally, so the exception is handled inside the task, and the callback is invoked
        // exactly once.
        new DispatchTask(25, service, (a7_2) () -> {
            calls[0]++;
            throw new RemoteException("gone");
        }).run();
        assertEquals(1, calls[0]);
    }

    /**
     * Minimal Service whose onJobFinished writes the params into the caller's array, so the test
     * can compare them by equality.
     */
    static final class FinishingService extends Service implements JobFinisher {
        private final JobParameters[] finished;

        FinishingService(JobParameters[] finished) {
            this.finished = finished;
        }

        @Override
        public void onJobFinished(JobParameters params) {
            finished[0] = params;
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
