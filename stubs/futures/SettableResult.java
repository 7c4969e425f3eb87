// Stand-in for Guava's SettableFuture as a ChainableFuture; value shows a Cancellation once cancelled.
package futures;

public class SettableResult extends ChainableFuture {
    public volatile Object value;

    @Override
    public boolean set(Object result) {
        return super.set(result);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            value = new Cancellation();
        }
    }
}
