/*
 * Receives a click Result and, on success, launches a ClickCommand in the session's coroutine
 * scope and context. It then calls onDismiss on the host's screen listener whether or not the
 * click succeeded. On an error it only logs: nothing is launched and no dismiss happens.
 */
package ads.form;

import core.Result;
import core.ResultListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import debug.DebugLog;
import session.Session;
import model.ClickTarget;

public final class ClickListener implements ResultListener {
   public final ActionHost host;
   public final String name;
   public final ClickTarget clickTarget;

   public ClickListener(ActionHost host, String name, ClickTarget clickTarget) {
      this.host = host;
      this.name = name;
      this.clickTarget = clickTarget;
   }

   @Override
   public final void onError(Throwable error) {
      DebugLog.logException(error);
   }

   @Override
   public final void onResult(Result result) {
      ActionHost host = this.host;
      Session session = host.session;
      if (result.success) {
         // The null completion is acceptable because launch calls create with its own continuation
         // before the body runs.
         BuildersKt.launch(session.scope(), session.contexts.coroutineContext(), CoroutineStart.DEFAULT,
               new ClickCommand(host, name, null, result, clickTarget));
      }

      ScreenEventListener listener = host.screenListener;
      if (listener != null) {
         listener.onDismiss();
      }
   }
}
