// Stand-in for androidx ServiceLifecycleDispatcher's dispatch task: hands the event to the registry once.
package lifecycledispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.x_2;

public class DispatchRunnable implements Runnable {
    private final x_2 registry;
    private final Lifecycle.Event event;
    private boolean done;

    public DispatchRunnable(x_2 registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!done) {
            done = true;
            registry.handleLifecycleEvent(event);
        }
    }
}
