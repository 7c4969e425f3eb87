// Stand-in for the measurement engine's worker: one thread that runs queued tasks in order.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class v8_2 {
    private Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> worker = new Thread(r, "Measurement Worker"));

    /** Checks that the caller is on the worker thread. */
    public void n() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void x(Runnable task) {
        executor.execute(task);
    }
}
