package common;

/** A runnable whose cancelled flag the main thread clears before it runs it. */
public interface Cancellable {
    void setCancelled(boolean cancelled);
}
