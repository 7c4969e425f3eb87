/*
 * Fades a view. configure sets the starting alpha, createAnimator animates ALPHA to the end value,
 * and there is no pre-draw wait, preparation or cleanup.
 */
package viewtransition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/** Fades a view in (showing) or out. */
public class FadeTransition implements ViewTransition {
    private final boolean showing;

    public FadeTransition(boolean showing) {
        this.showing = showing;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public boolean needsPreDraw() {
        return false;
    }

    @Override
    public void prepare(View view) {
    }

    @Override
    public void configure(View view, Boolean forward) {
        // A showing fade starts at 0 and animates to 1; a hiding fade starts at 1 and animates to
        // 0.
        view.setAlpha(showing ? 0f : 1f);
    }

    @Override
    public Animator createAnimator(View view, Boolean forward) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, showing ? 1f : 0f);
    }

    @Override
    public void finish(View view) {
    }
}
