package ads.form;

import ads.dispatch.BaseCountdownController;
import ads.dispatch.DelayedAction;
import ads.dispatch.ErrorLoggingListener;
import app.playable.MainThread;
import core.Cancellable;
import threading.MainHandler;

/**
 * Main-thread task that builds a DelayedAction for a BaseCountdownController. `target` must be
 * that type, or the cast throws.
 */
public final class ScheduleTask implements ErrorLoggingListener {
   public final Object target;
   public final long delayMillis;

   public ScheduleTask(Object target, long delayMillis) {
      this.target = target;
      this.delayMillis = delayMillis;
   }

   @Override
   public final void run() {
      BaseCountdownController controller = (BaseCountdownController)target;
      DelayedAction action = new DelayedAction(controller);
      // `dueMillis` is wall-clock time. For example, a `delayMillis` of 1500 at time T gives T+1500.
      long delay = action.delayMillis = delayMillis;
      action.dueMillis = System.currentTimeMillis() + delay;
      long pending = action.delayMillis;
      // a positive delay posts the action later, otherwise it runs on the main thread right away
      if (pending > 0L) {
         try {
            if (action instanceof Cancellable) {
               action.setPaused(false);
            }
         } catch (Throwable e) {
         }
         MainHandler.handler.postDelayed(action, pending);
         return;
      }
      // Zero or negative delays skip the handler and are posted straight to the main thread.
      MainThread.postToMainThread(action);
   }
}
