// Stand-in for the ad SDK's executor holder (executor.ExecutorService): a fixed thread pool.
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorService implements Executor {
    private final java.util.concurrent.ExecutorService pool;

    public ExecutorService(int threads) {
        pool = Executors.newFixedThreadPool(threads);
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
