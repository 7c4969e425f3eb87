package animlisteners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import java.util.Map;

/** Drops the view's entry from the running animations when its own animation ends. */
public class CleanupListener extends AnimatorListenerAdapter {
    private final View view;
    private final Map animations;

    public CleanupListener(View view, Map animations) {
        this.view = view;
        this.animations = animations;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animations.remove(view, animation);
    }
}
