// Stand-in for the data transport's store task: kind 8 persists an event for its target.
package tasks;

import scheduler.EventScheduler;
import transport.TransportEvent;
import transport.TransportTarget;

public final class DispatchTask implements Runnable {
    private final EventScheduler scheduler;
    private final TransportTarget target;
    private final TransportEvent event;

    public DispatchTask(int kind, EventScheduler scheduler, TransportTarget target, TransportEvent event) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.stored.add(new Object[]{target, event});
    }
}
