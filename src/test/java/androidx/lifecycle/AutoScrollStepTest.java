/*
 * Runs AutoScroller steps by hand through a0_2 with selector 16 on a ListView subclass that
 * records scroll offsets and touch actions instead of acting on them. The test sets the scroller's
 * start time, last-step time and velocity itself, so each step's distance depends only on the
 * clock.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import autoscroll.AutoScroller;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AutoScrollStepTest {
    final List<Integer> scrolls = new ArrayList<>();
    final List<Integer> touches = new ArrayList<>();
    /**
     * canScrollList always returns true, so no step is skipped for lack of room to scroll.
     */
    final ListView list = new ListView(RuntimeEnvironment.getApplication()) {
        @Override public void scrollListBy(int y) { scrolls.add(y); }
        @Override public boolean canScrollList(int direction) { return true; }
        @Override public boolean onTouchEvent(MotionEvent event) { return touches.add(event.getAction()); }
    };
    final AutoScroller scroller = new AutoScroller(list);

    @Test
    public void stepScrollsByElapsedTimeAtRampVelocityAndCancelsTouchOnce() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        long now = AnimationUtils.currentAnimationTimeMillis();
        scroller.animating = true;
        scroller.needsCancel = true;
        scroller.scroller.startTime = now - 1000L; // ramp value 0.5: full speed
        // The last step was 16 ms ago, so the first step scrolls 0.5 × 16 = 8 pixels. The second
        // step sees no time pass and scrolls 0.
        scroller.scroller.deltaTime = now - 16L;
        scroller.scroller.targetVelocity = 0.5f;
        new a0_2(scroller, 16).run();
        new a0_2(scroller, 16).run();
        assertEquals(List.of(8, 0), scrolls);
        // Two steps ran, but ACTION_CANCEL reaches the list only once.
        assertEquals(List.of(MotionEvent.ACTION_CANCEL), touches);

        // A stop time in the past ends the ramp, so the next step stops the animation.
        scroller.scroller.stopTime = now - 1000L;
        new a0_2(scroller, 16).run();
        assertFalse(scroller.animating);
    }

    @Test
    public void stepBeforeStartFails() {
        scroller.animating = true;
        scroller.scroller.targetVelocity = 1f;
        // When no start time has been set, the step throws. The start must therefore be set before
        // stepping.
        assertThrows(RuntimeException.class, () -> new a0_2(scroller, 16).run());
    }
}
