/*
 * Runs kind 5 DispatchTask twice against the component's service. A JSON reply's "version" value
 * ends up in serviceVersion.b, while text that does not parse leaves serviceVersion.a false and
 * sets serviceVersion.c to 7.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import callbacks.PendingCallback;
import ignite.IgniteAuthComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IgniteVersionTest {
    @Test
    public void theVersionIsReadFromTheServiceOrFallsBackAndTheCallbackIsPosted() {
        IgniteAuthComponent component = new IgniteAuthComponent();
        int[] called = {0};
        PendingCallback callback = value -> called[0]++;
        component.service = () -> "{\"version\":\"2.1\"}";
        new DispatchTask(5, callback, component).run();
        assertEquals("2.1", component.serviceVersion.b);

        component.service = () -> "not json";
        new DispatchTask(5, callback, component).run();
        assertFalse(component.serviceVersion.a);
        assertEquals(7, component.serviceVersion.c);
        // The callbacks are posted to the main looper rather than called inline, so they are
        // counted only after it is idled; two runs give 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, called[0]);
    }
}
