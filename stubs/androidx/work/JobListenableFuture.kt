// Stand-in for WorkManager's JobListenableFuture: the future a coroutine job completes.
package androidx.work

import com.google.common.util.concurrent.SettableFuture

class JobListenableFuture<R> {
    @JvmField
    val underlying: SettableFuture<R> = SettableFuture.create()
}
