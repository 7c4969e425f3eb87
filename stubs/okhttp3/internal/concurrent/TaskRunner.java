// Stand-in for OkHttp's TaskRunner: hands ready tasks to worker threads of its backend's pool.
package okhttp3.internal.concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import androidx.lifecycle.a0_2;

public class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
    public final Backend backend;
    private final ArrayDeque<Task> ready = new ArrayDeque<>();
    private boolean working;

    public TaskRunner(Backend backend) {
        this.backend = backend;
    }

    synchronized void enqueue(Task task) {
        ready.add(task);
        if (!working) {
            working = true;
            backend.executor.execute(new a0_2(this, 7));
        }
    }

    /** Called under this runner's lock; null ends the worker, which the next schedule starts again. */
    public Task awaitTaskToRun() {
        Task task = ready.poll();
        working = task != null;
        return task;
    }

    public void runTask(Task task) {
        String name = Thread.currentThread().getName();
        Thread.currentThread().setName(task.name);
        try {
            task.runOnce();
        } finally {
            Thread.currentThread().setName(name);
        }
    }

    public static class Backend {
        public final ThreadPoolExecutor executor;

        public Backend(ThreadPoolExecutor executor) {
            this.executor = executor;
        }
    }
}
