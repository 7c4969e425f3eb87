/*
 * Checks that a0_2 with selector 9 on an AppSetIdStore removes the stored app set id and its
 * last-used time only when the last use is more than 390 days old. It works through the store's
 * own SharedPreferences.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import appset.AppSetIdStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdExpiryTest {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
     */
    static final long DAY = 86_400_000L;

    @Test
    public void idIsClearedOnlyAfter390DaysWithoutUse() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = AppSetIdStore.preferences(context);
        // A last use 389 days ago is inside the limit, so the id must remain.
        prefs.edit().putString("app_set_id", "id").putLong("app_set_id_last_used_time", System.currentTimeMillis() - 389 * DAY).commit();
        new a0_2(new AppSetIdStore(context), 9).run();
        assertTrue(prefs.contains("app_set_id"));
        // A last use 391 days ago is past the limit, so the id and the timestamp key are removed
        // together.
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 391 * DAY).commit();
        new a0_2(new AppSetIdStore(context), 9).run();
        assertFalse(prefs.contains("app_set_id") || prefs.contains("app_set_id_last_used_time"));
    }
}
