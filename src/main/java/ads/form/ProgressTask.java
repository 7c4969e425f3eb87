package ads.form;

import ads.dispatch.ErrorLoggingListener;
import ads.dispatch.ProgressControl;

/**
 * Main-thread task that forwards three values to `onProgress` in constructor order. `argument`
 * must be a ProgressControl.
 */
public final class ProgressTask implements ErrorLoggingListener {
   public final Object argument;
   public final long param1;
   public final long param2;
   public final float param3;

   public ProgressTask(Object argument, long param1, long param2, float param3) {
      this.argument = argument;
      this.param1 = param1;
      this.param2 = param2;
      this.param3 = param3;
   }

   @Override
   public final void run() {
      ProgressControl control = (ProgressControl)argument;
      long second = param2;
      float third = param3;
      control.onProgress(param1, second, third);
   }
}
