package common;

/** A task that can be marked cancelled before it runs. */
public interface Cancellable {
    void setCancelled(boolean cancelled);
}
