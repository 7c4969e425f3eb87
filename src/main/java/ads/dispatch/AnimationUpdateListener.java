/*
 * Drives one animated target from a ValueAnimator: kind picks what the current animated value
 * changes, and target is cast to the type that kind expects.
 */
package ads.dispatch;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import widgets.AnimatedShapeView;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (this.kind) {
            case 0:
                ((Drawable) this.target).setAlpha((int) ((((Float) it.getAnimatedValue()).floatValue() * 255.0f) + 0.5f));
                return;
            case 1:
                // Kinds 1 to 4 forward the target and the animator to mbridge animation helpers.
                com.mbridge.msdk.config.component.animation.b_2.b((GradientDrawable) this.target, it);
                return;
            case 2:
                com.mbridge.msdk.config.component.animation.b_2.e((TextView) this.target, it);
                return;
            case 3:
                com.mbridge.msdk.config.component.animation.b_2.d((ImageView) this.target, it);
                return;
            case 4:
                com.mbridge.msdk.config.component.animation.b_2.c((View) this.target, it);
                return;
            default:
                AnimatedShapeView shapeView = (AnimatedShapeView) this.target;
                // Any kind not listed treats the target as an AnimatedShapeView. It stores the
                // value as progress and invalidates only the bounds area, so only that area is
                // redrawn.
                shapeView.progress = (Float) it.getAnimatedValue();
                shapeView.invalidate(shapeView.bounds);
                return;
        }
    }
}
