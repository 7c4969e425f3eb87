// Stand-in for an animation library's interpolator factory.
package animation;

import android.animation.TimeInterpolator;

public interface InterpolatorFactory {
    TimeInterpolator createInterpolator();
}
