/*
 * Coroutine body that hides (kind 0) or shows an AdView resolved by name on the ActionHost, by
 * posting a VisibilityTask with the payload and both callbacks to the main thread. When the name
 * is unknown or names something other than an AdView, the host's report helper is called first.
 * onFailure then runs synchronously, so the caller still gets a failure signal even though nothing
 * is posted. onDone is only passed on to setVisible and is never called here.
 */
package ads.form;

import ads.view.AdView;
import app.playable.MainThread;
import bitmaps.TaskInvoker;
import com.google.android.gms.internal.ads.od0;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VisibilityCommand extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final int kind;
   public final ActionHost host;
   public final String name;
   /**
    * `onFailure` is also handed to VisibilityTask. It then runs as well if
    * `setVisible` throws on the main thread.
    */
   public final TaskInvoker onFailure;
   public final od0 payload;
   public final TaskInvoker onDone;

   public VisibilityCommand(
      ActionHost host, String name, TaskInvoker onFailure, Continuation completion, od0 payload, TaskInvoker onDone, int kind) {
      super(2, completion);
      this.kind = kind;
      this.host = host;
      this.name = name;
      this.onFailure = onFailure;
      this.payload = payload;
      this.onDone = onDone;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      VisibilityCommand command;
      // Non-zero kinds are stored as 1 in the copy. For example, kind 4 becomes 1 and still shows
      // the view.
      switch (this.kind) {
         case 0:
            command = new VisibilityCommand(this.host, this.name, this.onFailure, completion, this.payload, this.onDone, 0);
            break;
         default:
            command = new VisibilityCommand(this.host, this.name, this.onFailure, completion, this.payload, this.onDone, 1);
            break;
      }
      command.scope = value;
      return command;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((VisibilityCommand)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resumption value. No branch suspends.
      ResultKt.throwOnFailure(result);
      // kind 0 hides, any other kind shows
      switch (this.kind) {
         case 0: {
            ActionHost host = this.host;
            String name = this.name;
            Object resolved = host.resolve(name);
            TaskInvoker onFailure = this.onFailure;
            if (resolved == null) {
               ActionHost.reportMissing(host, "hide", name);
               // The report is made before onFailure runs, so if onFailure throws, the report is
               // already done and the exception leaves invokeSuspend.
               onFailure.invoke();
            } else {
               Object view = null;
               try {
                  if (resolved instanceof AdView) {
                     view = resolved;
                  }
               } catch (Throwable e) {
               }

               if (view == null) {
                  ActionHost.reportWrongType(host, "hide", name, AdView.class.getSimpleName());
                  onFailure.invoke();
               } else {
                  // Posting only queues the change, so this branch returns before setVisible runs.
                  // A later failure reaches onFailure from inside VisibilityTask, which then
                  // rethrows.
                  MainThread.postToMainThread(new VisibilityTask(view, onFailure, this.payload, this.onDone, 0));
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            ActionHost host = this.host;
            String name = this.name;
            Object resolved = host.resolve(name);
            TaskInvoker onFailure = this.onFailure;
            if (resolved == null) {
               ActionHost.reportMissing(host, "show", name);
               onFailure.invoke();
            } else {
               Object view = null;
               try {
                  if (resolved instanceof AdView) {
                     view = resolved;
                  }
               } catch (Throwable e) {
               }

               if (view == null) {
                  ActionHost.reportWrongType(host, "show", name, AdView.class.getSimpleName());
                  // This follows the same failure order as the hide branch, with the show label.
                  onFailure.invoke();
               } else {
                  MainThread.postToMainThread(new VisibilityTask(view, onFailure, this.payload, this.onDone, 1));
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
