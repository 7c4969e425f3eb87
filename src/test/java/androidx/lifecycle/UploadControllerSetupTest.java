/*
 * Robolectric tests that run a setup task and a disconnect task against a measurement app and
 * component host, which JUnit builds anew for each test method. The first test seeds the trigger
 * table and the settings cache, and runs setup through Worker.run with the cache-size flag
 * lowered. It then checks wiring, trimming, row removal and upload scheduling. The second test
 * checks that a connection task clears the controller's service.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import analytics.AppMeasurementController;
import analytics.ComponentHost;
import analytics.ControllerConnection;
import analytics.Flags;
import analytics.MeasurementApp;
import analytics.MeasurementServiceProxy;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import app.dispatch3.Worker;
import com.google.android.gms.internal.measurement.ha_2;
import measurement.InitMarker;
import measurement.UploadTrigger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadControllerSetupTest {
    final MeasurementApp app = new MeasurementApp(RuntimeEnvironment.getApplication());
    final ComponentHost host = new ComponentHost(app);

    @Test
    public void setupWiresComponentsTrimsSettingsDropsStaleTriggerUrisAndSchedules() throws Exception {
        long now = app.clock.currentTimeMillis();
        SQLiteDatabase db = host.storage.g0();
        // The two rows differ only in age: one is 1209600001 ms older than the clock reading and
        // one is at it. The count assertion below requires exactly one row to remain after setup.
        db.execSQL("insert into trigger_uris (timestamp_millis) values (?), (?)", new Object[] {now - 1209600001L, now});
        // Three cache entries against a cache-size flag of 2, so setup has to trim the cache to
        // two entries.
        for (String id : new String[] {"a", "b", "c"}) {
            host.settingsStore.cache.put(id, new ha_2(true, 0, ""));
        }
        // The flag is a shared static value, so the finally block puts it back to 20 even when
        // setup throws. Without that, later tests in the same JVM would keep a size of 2.
        Flags.settingsCacheSize.value = 2;
        try {
            Worker.run(app, new a0_2(host, new InitMarker()));
        } finally {
            Flags.settingsCacheSize.value = 20;
        }
        assertTrue(host.initialized.get());
        // Every component created during setup must also have been initialized.
        assertEquals(host.createdComponentCount, host.initializedComponentCount);
        assertNotNull(host.uploadTrigger);
        assertEquals(2, host.settingsStore.cache.size());
        assertEquals(1L, DatabaseUtils.queryNumEntries(host.storage.g0(), "trigger_uris"));
        // The first-seen time has to be set during setup, so it cannot be earlier than the clock
        // reading taken before the seeding.
        assertTrue(host.session.firstSeenTime.get() >= now);
        assertEquals(1, host.scheduledUploads);
        // Setup itself scheduled one upload; running the trigger task with true must raise the
        // count from 1 to 2.
        new a0_2(host.uploadTrigger, true).run();
        assertEquals(2, host.scheduledUploads);
    }

    @Test
    public void disconnectDropsTheService() {
        AppMeasurementController controller = app.controller;
        // A stub service is installed first, so that clearing it can be observed.
        controller.service = new MeasurementServiceProxy(new Binder(), "service", 0);
        ControllerConnection connection = new ControllerConnection(controller);
        new a0_2(connection, 27).run();
        assertNull(controller.service);
    }
}
