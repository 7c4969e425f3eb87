// Stand-in for WorkManager's ListenableWorker (renamed copy): a worker's context and parameters, and its start.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class t_2 extends ListenableWorker {
    private final Context context;
    public final WorkerParameters b;

    /**
     * There are no null checks here, unlike WorkManager, which throws IllegalArgumentException for
     * a null context or null parameters.
     */
    public t_2(Context context, WorkerParameters params) {
        this.context = context;
        this.b = params;
    }

    public abstract ListenableFuture startWork();

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public final i_2 getInputData() {
        return b.inputData;
    }

    public final UUID getId() {
        return b.id;
    }

    public final Executor getBackgroundExecutor() {
        return b.backgroundExecutor;
    }

    public final WorkerFactory getWorkerFactory() {
        return b.workerFactory;
    }
}
