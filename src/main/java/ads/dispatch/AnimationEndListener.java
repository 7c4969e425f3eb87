package ads.dispatch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import kotlin.jvm.functions.Function1;

/** Calls back with the view when its animation ends or is cancelled. */
public class AnimationEndListener extends AnimatorListenerAdapter {
    private final Function1 listener;
    private final View view;

    public AnimationEndListener(Function1 listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.invoke(view);
    }
}
