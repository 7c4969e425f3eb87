package threading;

import android.util.Log;

/** A task whose failures are logged instead of escaping the thread that runs it. */
public abstract class GuardedTask implements Runnable {
    public final int flags;

    public GuardedTask(int flags) {
        this.flags = flags;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable error) {
            Log.e("GuardedTask", "task failed", error);
        }
    }
}
