package ad.waterfall;

import android.os.Handler;

/** Runs the waterfall's delayed steps on one handler; refuses once its looper has quit. */
public final class Scheduler {

    public final Handler handler;

    public Scheduler(Handler handler) {
        this.handler = handler;
    }

    public boolean schedule(Runnable task, long delayMs) {
        return handler.postDelayed(task, delayMs);
    }

    @Override
    public String toString() {
        return "Scheduler(" + handler.getLooper().getThread().getName() + ")";
    }
}
