package app.dispatch3;

import analytics.MeasurementApp;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Runs a task on the measurement worker and waits for it; its failure is thrown here. */
public final class Worker {
    public static void run(MeasurementApp app, Runnable task) throws Exception {
        FutureTask<Void> future = new FutureTask<>(task, null);
        app.scheduler.x(future);
        try {
            future.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }
}
