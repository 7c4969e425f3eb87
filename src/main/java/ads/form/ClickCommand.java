/*
 * Coroutine body that looks up a named object on the ActionHost and, if it is a
 * BaseCountdownController, posts a ClickAction carrying the click result and target to the main
 * thread. create copies the captured host, name, result and target into a fresh instance bound to
 * the given completion. invoke runs that copy's invokeSuspend straight away. An unknown name, or
 * an object of another type, goes to the host's report helpers instead, and nothing is posted.
 */
package ads.form;

import ads.dispatch.BaseCountdownController;
import app.playable.MainThread;
import core.Result;
import clicks.ClickAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.ClickTarget;

public final class ClickCommand extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final ActionHost host;
   public final String name;
   public final Result result;
   public final ClickTarget clickTarget;

   public ClickCommand(
      ActionHost host, String name, Continuation completion, Result result, ClickTarget clickTarget) {
      super(2, completion);
      this.host = host;
      this.name = name;
      this.result = result;
      this.clickTarget = clickTarget;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets its own instance, so the captured values are shared but each run has its
      // own continuation.
      ClickCommand command = new ClickCommand(this.host, this.name, completion, this.result, this.clickTarget);
      command.scope = value;
      return command;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ClickCommand)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      // Rethrows if the coroutine was resumed with a failure. The body has no suspension point, so
      // it runs through once and returns Unit.
      ResultKt.throwOnFailure(outcome);
      ActionHost host = this.host;
      String name = this.name;
      Object resolved = host.resolve(name);
      Unit unit = Unit.INSTANCE;
      if (resolved == null) {
         ActionHost.reportMissing(host, "onClickResolved", name);
         return unit;
      }

      Object controller = null;
      try {
         if (resolved instanceof BaseCountdownController) {
            controller = resolved;
         }
      } catch (Throwable e) {
      }

      if (controller == null) {
         ActionHost.reportWrongType(host, "onClickResolved", name, BaseCountdownController.class.getSimpleName());
         return unit;
      }

      MainThread.postToMainThread(new ClickAction(controller, this.result, this.clickTarget));
      return unit;
   }
}
