package ads.form;

import ads.dispatch.ErrorLoggingListener;
import ads.dispatch.IntegerCallback;

/**
 * Main-thread task. `callback` must be an IntegerCallback, and `level` is passed as-is, null
 * included.
 */
public final class VolumeTask implements ErrorLoggingListener {
   public final int kind;
   public final Object callback;
   public final Integer level;

   public VolumeTask(Object callback, Integer level, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.level = level;
   }

   @Override
   public final void run() {
      // kind 0 mutes, any other kind unmutes
      switch (this.kind) {
         case 0:
            ((IntegerCallback)callback).onReset(level);
            return;
         default:
            ((IntegerCallback)callback).onTick(level);
            return;
      }
   }
}
