package core;

/** A posted task that can be held back while paused. */
public interface Cancellable {
    void setPaused(boolean paused);
}
