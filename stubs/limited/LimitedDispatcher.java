// Stand-in for kotlinx.coroutines' LimitedDispatcher (internal there): a task queue, its underlying dispatcher and the running-worker count.
package limited;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LimitedDispatcher {
    public static final AtomicIntegerFieldUpdater<LimitedDispatcher> RUNNING_WORKERS =
            AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers");
    public volatile int runningWorkers;
    public final Object workerLock = new Object();
    public final CoroutineDispatcher dispatcher;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public LimitedDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Only polls; kotlinx's fetch also decrements running workers when the queue is empty.
     */
    public Runnable nextTask() {
        return queue.poll();
    }
}
