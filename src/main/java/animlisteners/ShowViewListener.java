/*
 * Animator listener that makes the given view visible when its animation starts, so a view hidden
 * beforehand appears as the animation begins.
 */
package animlisteners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Makes the view visible when its animation starts. */
public class ShowViewListener extends AnimatorListenerAdapter {
    private final View view;

    public ShowViewListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }
}
