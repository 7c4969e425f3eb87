// Stand-in for WorkManager's settable future.
package futures;

public final class WorkResultFuture extends ChainableFuture {
    /** The result once set, a CancelledValue once cancelled. */
    public volatile Object value;

    @Override
    public boolean set(Object value) {
        if (!super.set(value)) return false;
        this.value = value;
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        if (!super.cancel(mayInterrupt)) return false;
        value = new CancelledValue();
        return true;
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
