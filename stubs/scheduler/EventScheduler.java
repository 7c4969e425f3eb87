// Stand-in for the data transport's scheduler: backends by name, an event store and its guard.
package scheduler;

import backendapi.TransportBackend;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("DefaultScheduler");

    /** Runs store work under one lock. */
    public static class Guard {
        public synchronized void runCriticalSection(Runnable section) {
            section.run();
        }
    }

    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    public final Guard synchronizationGuard = new Guard();
    public final List<Object[]> stored = new ArrayList<>();
}
