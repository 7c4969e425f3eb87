// Stand-in for OkHttp's Task: one named piece of work in a queue.
package okhttp3.internal.concurrent;

public abstract class Task {
    public final String name;
    public TaskQueue queue;

    protected Task(String name) {
        this.name = name;
    }

    public abstract void runOnce();
}
