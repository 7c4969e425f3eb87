// Stand-in for Room's transaction executor: runs queued tasks one after another on its executor.
package androidx.room;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class r_2 {
    public final Object e = new Object();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public r_2(Executor executor) {
        this.executor = executor;
    }

    /** Starts the next queued task, if any. */
    public void a() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
