package ads.dispatch;

/** Told when a started transition ends. */
public interface TransitionCallback {
    void onTransitionEnd();
}
