package viewtransition;

import android.animation.Animator;
import android.view.View;
import vieweffects.ViewEffect;

/** One effect of a view transition: it prepares the view, makes its animator and finishes. */
public interface ViewTransition extends ViewEffect {
    boolean needsPreDraw();

    void prepare(View view);

    void configure(View view, Boolean forward);

    Animator createAnimator(View view, Boolean forward);

    void finish(View view);
}
