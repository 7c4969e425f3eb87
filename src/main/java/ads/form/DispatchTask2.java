/*
 * Main-thread task that casts its target according to kind and forwards the argument. The argument
 * must match the kind, an EventData for kind 0 and a String otherwise, or the cast throws
 * ClassCastException.
 */
package ads.form;

import ads.dispatch.ErrorLoggingListener;
import ads.dispatch.EventControl;
import ads.dispatch.MessageControl;
import events.EventData;

public final class DispatchTask2 implements ErrorLoggingListener {
   public final int kind;
   public final Object target;
   public final Object argument;

   public DispatchTask2(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // kind 0 delivers an event, any other kind a text message
      switch (this.kind) {
         case 0:
            ((EventControl)target).onEvent((EventData)argument);
            return;
         default:
            ((MessageControl)target).onMessage((String)argument);
            return;
      }
   }
}
