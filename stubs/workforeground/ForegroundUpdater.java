// Stand-in for WorkManager's foreground updater: the executor its updates run on.
package workforeground;

import java.util.concurrent.Executor;

public final class ForegroundUpdater {
    public final Executor taskExecutor;

    public ForegroundUpdater(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
