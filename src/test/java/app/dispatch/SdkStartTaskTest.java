/*
 * Tests dispatch case 11, which runs start steps for the object against the application context,
 * and case 12, which copies device details into an init request builder.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import android.preference.PreferenceManager;

import app.support.PrefsProvider;
import io.bidmachine.DeviceInfo;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.w1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkStartTaskTest {
    @Test
    public void startStepsStoreTheFirstLaunchReadConsentKeysAndFinishInit() {
        Context context = RuntimeEnvironment.getApplication();
        // A consent string is stored in the default shared preferences so the start steps can read
        // it back.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("IABTCF_TCString", "tcf").commit();
        w1_2 sdk = new w1_2();
        new TaskDispatcher(11, sdk, context).run();
        // The first launch time is written only once: a second start with a fresh object reads the
        // same stored value back.
        long firstLaunch = PrefsProvider.get(context).getLong("first_app_launch_ms", 0L);
        assertTrue(firstLaunch > 0);
        assertEquals(firstLaunch, sdk.z);
        assertTrue(sdk.f.consentPrefs instanceof prefs.PreferenceStore);
        assertEquals("tcf", sdk.k.values.get("IABTCF_TCString"));
        // Start is also expected to register the network name in the shared registry.
        assertTrue(NetworkRegistry.registered.contains("bidmachine"));
        assertTrue(sdk.c.get());

        w1_2 next = new w1_2();
        new TaskDispatcher(11, next, context).run();
        assertEquals(firstLaunch, next.z);

        InitRequest.Builder request = new InitRequest.Builder();
        new TaskDispatcher(12, new DeviceInfo(context), request).run();
        // The builder's model is expected to equal the device's Build.MODEL.
        assertEquals(Build.MODEL, request.model);
    }
}
