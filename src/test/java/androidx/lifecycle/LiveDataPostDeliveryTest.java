/*
 * Checks LiveData.postValue. Posted values stay pending until the main looper runs, only the
 * latest of several posts is delivered, and a post made after a delivery is delivered as well.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDataPostDeliveryTest {

    @Test
    public void latestPostedValueIsDeliveredOnTheMainThreadThenTheSlotTakesNewPosts() {
        LiveData<String> data = new LiveData<String>() { };
        data.postValue("a");
        data.postValue("b");
        // Nothing is set before the main looper is idled, and "b" replaces "a" while both are
        // still pending.
        assertNull(data.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("b", data.getValue());
        data.postValue("c");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("c", data.getValue());
    }
}
