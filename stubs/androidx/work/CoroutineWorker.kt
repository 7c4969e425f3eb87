// Stand-in for WorkManager's CoroutineWorker: doWork's result completes the worker's future.
package androidx.work

import com.google.common.util.concurrent.SettableFuture

abstract class CoroutineWorker : ListenableWorker() {
    @JvmField
    val future: SettableFuture<ListenableWorker.Result> = SettableFuture.create()

    abstract suspend fun doWork(): ListenableWorker.Result
}
