/*
 * Coroutine body that resolves a named object on the ActionHost and, if it is an IntegerCallback,
 * posts a VolumeTask carrying level and the kind to the main thread. There, kind 0 calls
 * onReset(level) and any other kind calls onTick(level). Unknown names and wrong types go to the
 * host's report helpers with the mute or unmute label, and nothing is posted.
 */
package ads.form;

import ads.dispatch.IntegerCallback;
import app.playable.MainThread;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VolumeCommand extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final int kind;
   public final ActionHost host;
   public final String name;
   /**
    * Boxed so it can be null. A null is carried through to the callback unchanged.
    */
   public final Integer level;

   public VolumeCommand(ActionHost host, String name, Continuation completion, Integer level, int kind) {
      super(2, completion);
      this.kind = kind;
      this.host = host;
      this.name = name;
      this.level = level;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      VolumeCommand command;
      // Kinds other than 0 are stored as 1, so kind 2 becomes 1 and still unmutes.
      switch (this.kind) {
         case 0:
            command = new VolumeCommand(this.host, this.name, completion, this.level, 0);
            break;
         default:
            command = new VolumeCommand(this.host, this.name, completion, this.level, 1);
            break;
      }
      command.scope = value;
      return command;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((VolumeCommand)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resumption value. Both branches finish without suspending and return
      // Unit.
      ResultKt.throwOnFailure(result);
      // kind 0 mutes, any other kind unmutes
      switch (this.kind) {
         case 0: {
            ActionHost host = this.host;
            String name = this.name;
            Object resolved = host.resolve(name);
            if (resolved == null) {
               ActionHost.reportMissing(host, "mute", name);
            } else {
               Object callback = null;
               try {
                  if (resolved instanceof IntegerCallback) {
                     callback = resolved;
                  }
               } catch (Throwable e) {
               }

               if (callback == null) {
                  ActionHost.reportWrongType(host, "mute", name, IntegerCallback.class.getSimpleName());
               } else {
                  // VolumeTask keeps the kind tag, 0 here, and uses it to choose onReset.
                  MainThread.postToMainThread(new VolumeTask(callback, this.level, 0));
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            ActionHost host = this.host;
            String name = this.name;
            Object resolved = host.resolve(name);
            if (resolved == null) {
               ActionHost.reportMissing(host, "unmute", name);
            } else {
               Object callback = null;
               try {
                  if (resolved instanceof IntegerCallback) {
                     callback = resolved;
                  }
               } catch (Throwable e) {
               }

               if (callback == null) {
                  ActionHost.reportWrongType(host, "unmute", name, IntegerCallback.class.getSimpleName());
               } else {
                  // Tag 1 stands for every non-zero kind, so VolumeTask calls onTick for it.
                  MainThread.postToMainThread(new VolumeTask(callback, this.level, 1));
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
