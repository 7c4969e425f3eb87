// Stand-in for the media player's listener set: keeps each event sent, by its flag.
package player;

import java.util.ArrayList;
import java.util.List;

public class EventListeners {
    public final List<Object[]> sent = new ArrayList<>();

    public void sendEvent(int eventFlag, Object event) {
        sent.add(new Object[]{eventFlag, event});
    }
}
