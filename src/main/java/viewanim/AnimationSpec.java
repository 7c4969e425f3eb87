package viewanim;

import easing.Easing;

/** How a set of view transitions is animated: its easing and its duration in ms. */
public class AnimationSpec {
    public final Easing easing;
    public final double duration;

    public AnimationSpec(Easing easing, double duration) {
        this.easing = easing;
        this.duration = duration;
    }
}
