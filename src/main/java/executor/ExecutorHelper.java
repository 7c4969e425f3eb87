package executor;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread. */
public final class ExecutorHelper implements Executor {
    public final int kind;

    public ExecutorHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
