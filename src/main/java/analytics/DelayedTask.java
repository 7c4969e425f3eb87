/*
 * Base for work that runs once after a delay on the main thread. schedule posts the DispatchTask
 * built in the constructor to a handler that every DelayedTask shares, and cancel removes it
 * again. scheduledTime holds the clock time when schedule last posted and is zeroed by cancel,
 * which is what isScheduled reads.
 */
package analytics;

import android.os.Handler;

import app.dispatch3.DispatchTask;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.s6;

public abstract class DelayedTask {
  public static volatile s6 handler;
  public final MeasurementContext app;
  public final DispatchTask runnable;
  public volatile long scheduledTime;

  public DelayedTask(MeasurementContext context) {
    Preconditions.checkNotNull(context);
    this.app = context;
    this.runnable = new DispatchTask(this, context, false, 10);
  }

  public final void schedule(long timeoutMs) {
    // Cancelling first leaves at most one pending post, and a negative timeout only cancels.
    cancel();
    if (timeoutMs >= 0) {
      this.scheduledTime = this.app.getClock().currentTimeMillis();
      if (!getHandler().postDelayed(this.runnable, timeoutMs)) {
        this.app.getLogger().error.log(timeoutMs, "Failed to schedule delayed post. time");
      }
    }
  }

  public final boolean isScheduled() {
    return this.scheduledTime != 0;
  }

  public final void cancel() {
    this.scheduledTime = 0L;
    getHandler().removeCallbacks(this.runnable);
  }

  // Lazily creates the handler shared by all tasks, bound to the main looper.
  public final Handler getHandler() {
    s6 mainHandler;
    if (handler != null) {
      return handler;
    }
    synchronized (DelayedTask.class) {
      if (handler == null) {
        handler = new s6(this.app.getContext().getMainLooper());
      }
      mainHandler = handler;
    }
    return mainHandler;
  }

  public abstract void runTask();
}
