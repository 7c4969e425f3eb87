// Stand-in for WorkManager's settable future.
package futures;

public final class WorkResultFuture extends ChainableFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
