// Stand-in for the ad SDK's background task runner (core.TaskRunner): one worker thread.
package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void post(Runnable runnable) {
        executor.execute(runnable);
    }
}
