package actions;

/** Told when a pending action has finished. */
public interface ActionCallback {
    void onComplete();
}
