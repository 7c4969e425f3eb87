package ads.form;

import ads.dispatch.ErrorLoggingListener;
import ads.view.AdView;
import bitmaps.TaskInvoker;
import com.google.android.gms.internal.ads.od0;

/**
 * Main-thread task that sets an AdView's visibility and hands `payload` and `onDone` to
 * `setVisible`. `view` must be an AdView, or the cast throws.
 */
public final class VisibilityTask implements ErrorLoggingListener {
   public final int kind;
   public final Object view;
   public final TaskInvoker onFailure;
   public final od0 payload;
   public final TaskInvoker onDone;

   public VisibilityTask(Object view, TaskInvoker onFailure, od0 payload, TaskInvoker onDone, int kind) {
      this.kind = kind;
      this.view = view;
      this.onFailure = onFailure;
      this.payload = payload;
      this.onDone = onDone;
   }

   @Override
   public final void run() {
      // kind 0 hides the view, any other kind shows it; on failure onFailure runs before rethrowing
      switch (this.kind) {
         case 0:
            try {
               ((AdView)view).setVisible(false, payload, onDone);
               return;
            } catch (Throwable e) {
               // Errors from `onFailure` are swallowed, so the failure rethrown is always the one
               // from `setVisible`.
               try {
                  onFailure.invoke();
               } catch (Throwable ignored) {
               }
               throw e;
            }
         default:
            try {
               ((AdView)view).setVisible(true, payload, onDone);
               return;
            } catch (Throwable e) {
               try {
                  onFailure.invoke();
               } catch (Throwable ignored) {
               }
               throw e;
            }
      }
   }
}
