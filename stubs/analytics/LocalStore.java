// Stand-in for the measurement engine's local event store: the events kept on the device.
package analytics;

import java.util.ArrayList;
import java.util.List;

public final class LocalStore {
    public final List<Object> events = new ArrayList<>();

    public void clear() {
        events.clear();
    }
}
