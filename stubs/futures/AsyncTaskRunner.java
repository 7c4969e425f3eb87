// Stand-in for Guava's interruptible async task: takes its task's result from the future that the work returns.
package futures;

import com.google.android.gms.internal.ads.c21;
import com.google.common.util.concurrent.Futures;

public final class AsyncTaskRunner implements Runnable {
    private final ListenableTask task;
    private final c21 work;

    public AsyncTaskRunner(ListenableTask task, c21 work) {
        this.task = task;
        this.work = work;
    }

    @Override
    public void run() {
        try {
            task.setFuture(work.call());
        } catch (Throwable error) {
            task.setFuture(Futures.immediateFailedFuture(error));
        }
    }
}
