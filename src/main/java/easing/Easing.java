/*
 * Maps each easing choice to an Android TimeInterpolator. A new instance is built on every call,
 * so animations never share one.
 */
package easing;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public enum Easing {
    LINEAR, EASE_IN, EASE_OUT, EASE_IN_OUT;

    public TimeInterpolator createInterpolator() {
        switch (this) {
            case EASE_IN:
                return new AccelerateInterpolator();
            case EASE_OUT:
                return new DecelerateInterpolator();
            case EASE_IN_OUT:
                return new AccelerateDecelerateInterpolator();
            // LINEAR lands here, as would any constant that has no case of its own.
            default:
                return new LinearInterpolator();
        }
    }
}
