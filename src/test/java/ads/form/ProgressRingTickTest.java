/*
 * Runs a 5000 ms ProgressRing ticking every 1200 ms on the main looper and checks its seconds
 * left, its progress percentage and its one finish callback.
 */
package ads.form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import widget.ProgressRing;

@RunWith(RobolectricTestRunner.class)
public class ProgressRingTickTest {
    @Test
    public void ringCountsDownInWholeSecondsAndFinishesOnce() {
        ProgressRing ring = new ProgressRing(RuntimeEnvironment.getApplication(), 5000, 1200);
        int[] finished = {0};
        ring.listener = () -> finished[0]++;
        ring.start();
        // Before any tick the full 5000 ms shows as 5 seconds.
        assertEquals(5, ring.secondsLeft);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals(4, ring.secondsLeft);
        // After one tick 1200 of 5000 ms have passed: 1200 / 5000 = 24 percent, and the 3800 ms
        // left shows as 4 seconds.
        assertEquals(24f, ring.progress, 0.01f);
        // Ten more seconds run well past the end; progress stops at 100 and the listener fires
        // only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, ring.secondsLeft);
        assertEquals(100f, ring.progress, 0.01f);
        assertEquals(1, finished[0]);
    }
}
