package ads.form;

import ads.dispatch.ErrorLoggingListener;
import ads.dispatch.IntegerCallback;

/**
 * Main-thread task. `argument` must be an IntegerCallback, and `target` is passed as-is, null
 * included.
 */
public final class VolumeTask implements ErrorLoggingListener {
   public final int kind;
   public final Object argument;
   public final Integer target;

   public VolumeTask(Object argument, Integer target, int kind) {
      this.kind = kind;
      this.argument = argument;
      this.target = target;
   }

   @Override
   public final void run() {
      // kind 0 mutes, any other kind unmutes
      switch (this.kind) {
         case 0:
            ((IntegerCallback)argument).onReset(target);
            return;
         default:
            ((IntegerCallback)argument).onTick(target);
            return;
      }
   }
}
