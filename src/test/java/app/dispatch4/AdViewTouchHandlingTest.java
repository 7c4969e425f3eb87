/*
 * Tests DispatchingTouchListener. Kinds 0, 2 and 7 send the same touch to different handlers on
 * the ad view, recorded in order as "d", "c", "b". onTouch returns the view's consumeTouches flag,
 * false at first and true once it is set.
 */
package app.dispatch4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import com.inmobi.media.pe_2;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdViewTouchHandlingTest {
    @Test
    public void touchGoesToTheKindsHandlerWhichSaysIfItIsConsumed() {
        pe_2 adView = new pe_2();
        // One ACTION_DOWN event at (1, 1) is reused for all three listeners.
        MotionEvent down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        assertFalse(new DispatchingTouchListener(adView, 0).onTouch(null, down));
        adView.consumeTouches = true;
        assertTrue(new DispatchingTouchListener(adView, 2).onTouch(null, down));
        assertTrue(new DispatchingTouchListener(adView, 7).onTouch(null, down));
        assertEquals(Arrays.asList("d", "c", "b"), adView.calls);
    }
}
