/*
 * Tests consent handling in the activity tracker through DispatchTask. Each test gets a fresh app
 * whose ConsentStore is pointed at a local SharedPreferences file and marked initialized before
 * the test body runs. One test checks that the stored session id is replied until a parsed consent
 * is stored. The other checks which incoming source values replace stored DMA consent settings.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.os.Bundle;

import analytics.ConsentStore;
import analytics.MeasurementApp;

import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.y6_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementConsentTest {
    private final MeasurementApp app = new MeasurementApp(RuntimeEnvironment.getApplication());
    private final ConsentStore store = app.consentStore;

    {
        // This instance initializer runs after the field initializers, so store is already set.
        // Marking it initialized lets the tasks read and write these prefs directly.
        store.prefs = app.context.getSharedPreferences("measurement", 0);
        store.initialized = true;
    }

    @Test
    public void sessionIdIsSentUnlessAnalyticsStorageIsDenied() {
        Bundle[] reply = {null};
        y6_2 callback = bundle -> reply[0] = bundle;
        // Last-active is set to the current clock time and the session id to 42, so the task has a
        // current session to report; 42 is expected under key "r".
        store.lastActivePref.set(app.clock.currentTimeMillis());
        store.sessionIdPref.set(42L);
        new DispatchTask(app.activityTracker, callback).run();
        assertEquals(42L, reply[0].getLong("r"));

        // Once this consent is stored, the same task is expected to reply with a null Bundle.
        store.setConsent(f8_2.parse("-2", 0));
        new DispatchTask(app.activityTracker, callback).run();
        assertNull(reply[0]);
    }

    @Test
    public void dmaConsentFromALowerPrecedenceSourceIsIgnored() throws Exception {
        SharedPreferences prefs = store.prefs;
        prefs.edit().putString("dma_consent_settings", "30;1").apply();
        // Worker.run waits for each task before prefs are read. Source 40 leaves "30;1" untouched,
        // while source 20 replaces it with "20;2".
        Worker.run(app, new DispatchTask(16, new b8_2(false, 40, null, null), app.activityTracker));
        assertEquals("30;1", prefs.getString("dma_consent_settings", null));
        Worker.run(app, new DispatchTask(16, new b8_2(false, 20, null, null), app.activityTracker));
        assertEquals("20;2", prefs.getString("dma_consent_settings", null));
    }
}
