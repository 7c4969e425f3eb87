// Stand-in for Guava's immediate cancelled future.
package futures;

public final class CancelledFuture extends ChainableFuture {
    public static final CancelledFuture INSTANCE = new CancelledFuture();

    public CancelledFuture() {
        cancel(false);
    }
}
