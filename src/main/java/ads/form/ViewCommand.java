/*
 * Coroutine body for two commands chosen by kind: kind 0 needs a BaseCountdownController and kind
 * 1 a PlayableMarker, each resolved by name on the ActionHost. When the type fits, it posts a
 * FlagSetTask to the main thread, tagged with the kind and carrying the resolved object and the
 * enabled flag. Otherwise the host's report helpers get the command label, and nothing is posted.
 */
package ads.form;

import ads.dispatch.BaseCountdownController;
import app.playable.MainThread;
import app.playable.PlayableMarker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewCommand extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final int kind;
   public final ActionHost host;
   public final String name;
   public final boolean enabled;

   public ViewCommand(ActionHost host, String name, Continuation completion, boolean enabled, int kind) {
      super(2, completion);
      this.kind = kind;
      this.host = host;
      this.name = name;
      this.enabled = enabled;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ViewCommand command;
      // Kinds other than 0 are stored as 1, so kind 5 becomes 1 and still takes the default
      // branch.
      switch (this.kind) {
         case 0:
            command = new ViewCommand(this.host, this.name, completion, this.enabled, 0);
            break;
         default:
            command = new ViewCommand(this.host, this.name, completion, this.enabled, 1);
            break;
      }
      command.scope = value;
      return command;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ViewCommand)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resumption value. Both branches finish without suspending and return
      // Unit.
      ResultKt.throwOnFailure(result);
      // kind 0 changes the activity, any other kind locks the visibility
      switch (this.kind) {
         case 0: {
            ActionHost host = this.host;
            String name = this.name;
            Object resolved = host.resolve(name);
            if (resolved == null) {
               ActionHost.reportMissing(host, "changeActivity", name);
            } else {
               Object controller = null;
               try {
                  if (resolved instanceof BaseCountdownController) {
                     controller = resolved;
                  }
               } catch (Throwable e) {
               }

               if (controller == null) {
                  ActionHost.reportWrongType(host, "changeActivity", name, BaseCountdownController.class.getSimpleName());
               } else {
                  // The FlagSetTask tag 0 matches this command's kind, and enabled is forwarded as
                  // it was captured at construction.
                  MainThread.postToMainThread(new FlagSetTask(0, controller, this.enabled));
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            ActionHost host = this.host;
            String name = this.name;
            Object resolved = host.resolve(name);
            if (resolved == null) {
               ActionHost.reportMissing(host, "lockVisibility", name);
            } else {
               Object marker = null;
               try {
                  // This is the same marker check that PlaybackCommand's unlock branch uses.
                  if (resolved instanceof PlayableMarker) {
                     marker = resolved;
                  }
               } catch (Throwable e) {
               }

               if (marker == null) {
                  ActionHost.reportWrongType(host, "lockVisibility", name, PlayableMarker.class.getSimpleName());
               } else {
                  // Tag 1 is passed for every non-zero kind, so from this class FlagSetTask only
                  // ever receives 0 or 1.
                  MainThread.postToMainThread(new FlagSetTask(1, marker, this.enabled));
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
