/*
 * Hands each task to one shared cached pool, which reuses idle threads and adds new ones when all
 * are busy.
 */
package threadutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundTasks {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
