// Stand-in for WorkManager's SynchronousExecutor: runs each task on the calling thread.
package concurrent;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    public final int kind;

    public SimpleExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
