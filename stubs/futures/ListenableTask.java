// Stand-in for Guava's TrustedListenableFutureTask: a future that its runner completes when run.
package futures;

public final class ListenableTask extends ChainableFuture implements Runnable {
    public AsyncTaskRunner runner;

    @Override
    public void run() {
        runner.run();
    }
}
