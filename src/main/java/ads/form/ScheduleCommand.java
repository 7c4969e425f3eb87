/*
 * Coroutine body that resolves a named object on the ActionHost and, if it is a ScheduleTarget,
 * posts a ScheduleTask carrying delayMs to the main thread. Otherwise the missing name or wrong
 * type goes to the host's report helpers, and nothing is posted.
 */
package ads.form;

import ads.dispatch.ScheduleTarget;
import app.playable.MainThread;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScheduleCommand extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final ActionHost host;
   public final String name;
   public final long delayMs;

   public ScheduleCommand(ActionHost host, String name, Continuation completion, long delayMs) {
      super(2, completion);
      this.host = host;
      this.name = name;
      this.delayMs = delayMs;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ScheduleCommand command = new ScheduleCommand(this.host, this.name, completion, this.delayMs);
      command.scope = value;
      return command;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ScheduleCommand)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // No suspension point follows, so the body runs once and returns Unit.
      ResultKt.throwOnFailure(result);
      ActionHost host = this.host;
      String name = this.name;
      Object resolved = host.resolve(name);
      Unit unit = Unit.INSTANCE;
      if (resolved == null) {
         ActionHost.reportMissing(host, "schedule", name);
         return unit;
      }

      Object scheduleTarget = null;
      try {
         if (resolved instanceof ScheduleTarget) {
            scheduleTarget = resolved;
         }
      } catch (Throwable e) {
      }

      if (scheduleTarget == null) {
         ActionHost.reportWrongType(host, "schedule", name, ScheduleTarget.class.getSimpleName());
         return unit;
      }

      // ScheduleTask posts a DelayedAction after delayMs when it is positive and posts it at once
      // otherwise. For example, a delay of 0 or -5 runs immediately, while 1500 runs 1500 ms
      // later.
      MainThread.postToMainThread(new ScheduleTask(scheduleTarget, this.delayMs));
      return unit;
   }
}
