package app.media;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.q_2;

import com.google.common.util.concurrent.ListenableFuture;

/** A media-side task; kind 9 hands a delegate worker's result on to its constraint-tracking worker. */
public final class MediaTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MediaTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        // Constraints that stopped holding while the delegate ran ask for a retry instead of its result.
        synchronized (worker.c) {
            if (worker.d) {
                worker.e.set(new q_2());
            } else {
                worker.e.setFuture((ListenableFuture) argument);
            }
        }
    }
}
