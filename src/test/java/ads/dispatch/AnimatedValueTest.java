/*
 * Checks that AnimationUpdateListener applies the animator's current value by kind: kind 0 sets a
 * drawable's alpha and kind 5 sets an AnimatedShapeView's progress. At value 0.5 the alpha is
 * expected as 128, which is 0.5 of 255 (127.5) rounded up, and the progress as 0.5.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import widgets.AnimatedShapeView;

@RunWith(RobolectricTestRunner.class)
public class AnimatedValueTest {
    @Test
    public void animatedValueIsAppliedAsAlphaAndAsShapeProgress() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes ValueAnimator interpolate linearly, so fraction 0.5 gives
        // value 0.5.
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.5f);
        GradientDrawable drawable = new GradientDrawable();
        new AnimationUpdateListener(drawable, 0).onAnimationUpdate(animator);
        assertEquals(128, drawable.getAlpha());
        AnimatedShapeView shape = new AnimatedShapeView(RuntimeEnvironment.getApplication());
        new AnimationUpdateListener(shape, 5).onAnimationUpdate(animator);
        assertEquals(0.5f, shape.progress, 0f);
    }
}
