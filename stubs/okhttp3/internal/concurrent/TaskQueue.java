// Stand-in for OkHttp's TaskQueue: a named queue whose tasks its runner runs in order.
package okhttp3.internal.concurrent;

public class TaskQueue {
    public final TaskRunner runner;
    public final String name;

    public TaskQueue(TaskRunner runner, String name) {
        this.runner = runner;
        this.name = name;
    }

    public void schedule(Task task) {
        task.queue = this;
        runner.enqueue(task);
    }
}
