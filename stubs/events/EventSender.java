// Stand-in for the crash-report SDK's event sender: keeps what it was given to send.
package events;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EventSender {
    public final List<Object> sent = new ArrayList<>();

    public void send(Collection events) {
        sent.addAll(events);
    }
}
