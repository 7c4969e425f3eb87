/*
 * Starts a ComponentActivity with an intent extra through Robolectric and checks what it builds:
 * its entry in q0.enabled, a SavedStateViewModelFactory whose default args carry the extra, and
 * one back-invoker observer. It also checks that a back press through the dispatcher finishes the
 * activity.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityLaziesTest {
    @Test
    public void activityBuildsItsPartsAndBackFinishes() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class, new Intent().putExtra("k", "v")).setup().get();
        assertTrue(q0.enabled.contains(activity));
        assertEquals("v", ((SavedStateViewModelFactory) activity.viewModelFactory).defaultArgs.getString("k"));
        assertEquals(1, activity.backInvokerObservers.size());
        activity.onBackPressedDispatcher.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
