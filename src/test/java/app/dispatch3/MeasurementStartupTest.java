/*
 * Tests the start-up task: DispatchTask kind 12 with AppSettings and the MeasurementApp, run on
 * the measurement scheduler. The first test starts from prefs saved under another app id. It
 * checks that start-up marks the app and its consent store initialized, records a manual
 * installer, adopts the new id, keeps measurement_enabled false, drops has_been_opened, rewrites
 * first_open_time, and refuses a second start. The second test keeps the same id but sets an
 * installer, and checks the blank installer, the replaced DMA settings and the open flags.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import analytics.AppSettings;
import analytics.MeasurementApp;

import com.google.android.gms.internal.measurement.zzdb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementStartupTest {
    @Test
    public void startUpSetsUpOnceAndWipesPrefsWhenTheAppIdChanges() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        // Prefs saved under "1:old" with measurement off and a first-open time of 5 set up the
        // app-id change.
        prefs.edit().putString("gmp_app_id", "1:old").putBoolean("measurement_enabled", false).putLong("first_open_time", 5L).apply();
        Bundle extras = new Bundle();
        // The runtime app id "1:new" differs from the saved "1:old", so start-up sees an id
        // change.
        extras.putString("runtime_google_app_id", "1:new");
        MeasurementApp app = new MeasurementApp(context);
        AppSettings settings = new AppSettings(context, new zzdb(7L, 0L, true, extras, "instance"), null, null);

        Worker.run(app, new DispatchTask(12, settings, app));

        assertTrue(app.initialized && app.consentStore.initializedFlag.get());
        assertEquals("manual_install", app.sessionState.installerPackage);
        assertEquals("1:new", app.sessionState.googleAppId);
        assertEquals("1:new", prefs.getString("gmp_app_id", null));
        // measurement_enabled survives the id change as false, while first_open_time is replaced
        // by startTime rather than kept at 5.
        assertFalse(prefs.getBoolean("measurement_enabled", true));
        assertFalse(prefs.contains("has_been_opened"));
        assertEquals(app.startTime, prefs.getLong("first_open_time", 0L));
        // A second run of the same settings fails on the worker, and Worker.run rethrows it with
        // the message below.
        Exception twice = assertThrows(IllegalStateException.class, () -> Worker.run(app, new DispatchTask(12, settings, app)));
        assertEquals("Can't initialize twice", twice.getMessage());
    }

    @Test
    public void aPlayStoreInstallIsBlankAndAnApiDmaSourceGivesWayToTheStartDefault() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        // With an installer set for app.main, installerPackage comes out as an empty string
        // instead of "manual_install".
        context.getPackageManager().setInstallerPackageName("app.main", "com.android.vending");
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        // The same id in prefs and extras means no id change here. Even so, the stored DMA
        // settings "30;1" are expected to become "-10;-", and has_been_opened is set to true.
        prefs.edit().putString("gmp_app_id", "1:same").putString("dma_consent_settings", "30;1").apply();
        Bundle extras = new Bundle();
        extras.putString("runtime_google_app_id", "1:same");
        MeasurementApp app = new MeasurementApp(context);

        Worker.run(app, new DispatchTask(12, new AppSettings(context, new zzdb(7L, 0L, true, extras, null), null, null), app));

        assertEquals("", app.sessionState.installerPackage);
        assertEquals("-10;-", prefs.getString("dma_consent_settings", null));
        assertTrue(prefs.getBoolean("has_been_opened", false));
        assertEquals(app.startTime, prefs.getLong("first_open_time", 0L));
    }
}
