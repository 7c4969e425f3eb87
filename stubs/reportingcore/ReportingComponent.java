// Stand-in for the crash-report SDK's component: its lazily made event sender.
package reportingcore;

import events.EventSender;

import kotlin.LazyKt;

public class ReportingComponent {
    public static class SenderProvider {
        public final Object lazySender = LazyKt.lazy(EventSender::new);
    }

    public final SenderProvider senderProvider = new SenderProvider();
}
