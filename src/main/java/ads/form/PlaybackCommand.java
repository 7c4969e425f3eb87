/*
 * Coroutine body for four commands selected by kind. Each resolves a name on the ActionHost,
 * checks the result against the interface that command needs, and posts a DispatchTask with a
 * fixed code to the main thread. Kinds 0 and 1 need a PlaybackControl, kind 2 a RepeatControl, and
 * the remaining kind a PlayableMarker. An unknown name or a wrong type goes to the host's report
 * helpers with the command's label, and nothing is posted. create and invoke copy the command and
 * run it at once.
 */
package ads.form;

import ads.dispatch.PlaybackControl;
import ads.dispatch.RepeatControl;
import app.playable.MainThread;
import app.playable.PlayableMarker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaybackCommand extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final int kind;
   public final ActionHost host;
   public final String name;

   public PlaybackCommand(ActionHost host, String name, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.host = host;
      this.name = name;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PlaybackCommand command;
      // Any kind outside 0 to 2 is stored as 3 in the copy. For example, kind 7 becomes 3, which
      // takes the same default branch, so behaviour is unchanged.
      switch (this.kind) {
         case 0:
            command = new PlaybackCommand(this.host, this.name, completion, 0);
            break;
         case 1:
            command = new PlaybackCommand(this.host, this.name, completion, 1);
            break;
         case 2:
            command = new PlaybackCommand(this.host, this.name, completion, 2);
            break;
         default:
            command = new PlaybackCommand(this.host, this.name, completion, 3);
            break;
      }
      command.scope = value;
      return command;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PlaybackCommand)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resumption value. No branch suspends, so each one finishes and returns
      // Unit.
      ResultKt.throwOnFailure(result);
      // kinds: 0 pause, 1 play, 2 repeat, otherwise unlock visibility
      switch (this.kind) {
         case 0: {
            ActionHost host = this.host;
            String name = this.name;
            // A null lookup means the host does not know the name, so it is reported as missing
            // rather than as a wrong type.
            Object resolved = host.resolve(name);
            if (resolved == null) {
               ActionHost.reportMissing(host, "pause", name);
            } else {
               Object control = null;
               try {
                  if (resolved instanceof PlaybackControl) {
                     control = resolved;
                  }
               } catch (Throwable e) {
               }

               if (control == null) {
                  ActionHost.reportWrongType(host, "pause", name, PlaybackControl.class.getSimpleName());
               } else {
                  // Pause and play need the same control type and differ only in the code given to
                  // DispatchTask: 9 here and 10 for play.
                  MainThread.postToMainThread(new DispatchTask(control, 9));
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ActionHost host = this.host;
            String name = this.name;
            Object resolved = host.resolve(name);
            if (resolved == null) {
               ActionHost.reportMissing(host, "play", name);
            } else {
               Object control = null;
               try {
                  if (resolved instanceof PlaybackControl) {
                     control = resolved;
                  }
               } catch (Throwable e) {
               }

               if (control == null) {
                  ActionHost.reportWrongType(host, "play", name, PlaybackControl.class.getSimpleName());
               } else {
                  MainThread.postToMainThread(new DispatchTask(control, 10));
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            ActionHost host = this.host;
            String name = this.name;
            Object resolved = host.resolve(name);
            if (resolved == null) {
               ActionHost.reportMissing(host, "repeat", name);
            } else {
               Object control = null;
               try {
                  // Repeat checks for RepeatControl, not PlaybackControl, so an object that is a
                  // PlaybackControl but not a RepeatControl is reported as the wrong type here.
                  if (resolved instanceof RepeatControl) {
                     control = resolved;
                  }
               } catch (Throwable e) {
               }

               if (control == null) {
                  ActionHost.reportWrongType(host, "repeat", name, RepeatControl.class.getSimpleName());
               } else {
                  MainThread.postToMainThread(new DispatchTask(control, 11));
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            ActionHost host = this.host;
            String name = this.name;
            Object resolved = host.resolve(name);
            if (resolved == null) {
               ActionHost.reportMissing(host, "unlockVisibility", name);
            } else {
               Object marker = null;
               try {
                  // This is the same PlayableMarker check that the lock-visibility branch in
                  // ViewCommand uses.
                  if (resolved instanceof PlayableMarker) {
                     marker = resolved;
                  }
               } catch (Throwable e) {
               }

               if (marker == null) {
                  ActionHost.reportWrongType(host, "unlockVisibility", name, PlayableMarker.class.getSimpleName());
               } else {
                  MainThread.postToMainThread(new DispatchTask(marker, 16));
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
