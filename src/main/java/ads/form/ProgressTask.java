package ads.form;

import ads.dispatch.ErrorLoggingListener;
import ads.dispatch.ProgressControl;

/**
 * Main-thread task that forwards three values to `onProgress` in constructor order. `target`
 * must be a ProgressControl.
 */
public final class ProgressTask implements ErrorLoggingListener {
   public final Object target;
   public final long position;
   public final long duration;
   public final float total;

   public ProgressTask(Object target, long position, long duration, float total) {
      this.target = target;
      this.position = position;
      this.duration = duration;
      this.total = total;
   }

   @Override
   public final void run() {
      ((ProgressControl)target).onProgress(position, duration, total);
   }
}
