/*
 * Coroutine body that resolves a named object on the ActionHost and, if it is a ProgressControl,
 * posts a ProgressTask. That task makes onProgress receive position, totalDuration and
 * totalPosition on the main thread. Unknown names and objects of another type go to the host's
 * report helpers, and nothing is posted.
 */
package ads.form;

import ads.dispatch.ProgressControl;
import app.playable.MainThread;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressCommand extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final ActionHost host;
   public final String name;
   public final long position;
   public final long totalDuration;
   public final float totalPosition;

   public ProgressCommand(
      ActionHost host, String name, Continuation completion, long position, long totalDuration, float totalPosition) {
      super(2, completion);
      this.host = host;
      this.name = name;
      this.position = position;
      this.totalDuration = totalDuration;
      this.totalPosition = totalPosition;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The three progress values are captured at construction and copied unchanged, so a launch
      // reports the values from when the command was built, not any later ones.
      ProgressCommand command = new ProgressCommand(this.host, this.name, completion, this.position, this.totalDuration, this.totalPosition);
      command.scope = value;
      return command;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ProgressCommand)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resumption value. The body never suspends, so it returns Unit after one
      // pass.
      ResultKt.throwOnFailure(result);
      ActionHost host = this.host;
      String name = this.name;
      Object resolved = host.resolve(name);
      Unit unit = Unit.INSTANCE;
      if (resolved == null) {
         ActionHost.reportMissing(host, "progress", name);
         return unit;
      }

      Object control = null;
      try {
         if (resolved instanceof ProgressControl) {
            control = resolved;
         }
      } catch (Throwable e) {
      }

      if (control == null) {
         ActionHost.reportWrongType(host, "progress", name, ProgressControl.class.getSimpleName());
         return unit;
      }

      // Argument order matters: ProgressTask hands the values to onProgress as position, duration
      // and total, matching this constructor.
      MainThread.postToMainThread(new ProgressTask(control, this.position, this.totalDuration, this.totalPosition));
      return unit;
   }
}
