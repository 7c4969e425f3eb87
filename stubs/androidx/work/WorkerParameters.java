// Stand-in for WorkManager's WorkerParameters: what a worker is started with.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Holds only four values, as public fields; androidx's WorkerParameters has more and exposes them
 * through getters.
 */
public class WorkerParameters {
    public final UUID id;
    public final i_2 inputData;
    public final Executor backgroundExecutor;
    public final WorkerFactory workerFactory;

    public WorkerParameters(UUID id, i_2 inputData, Executor backgroundExecutor, WorkerFactory workerFactory) {
        this.id = id;
        this.inputData = inputData;
        this.backgroundExecutor = backgroundExecutor;
        this.workerFactory = workerFactory;
    }
}
