// Stand-in for the SDK's pending callback (callbacks.PendingCallback): posted as a Runnable or invoked with a value.
package callbacks;

public interface PendingCallback extends Runnable {
    void invoke(Object value);

    @Override
    default void run() { invoke(null); }
}
