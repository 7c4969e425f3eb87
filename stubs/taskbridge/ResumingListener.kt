// Stand-in for the coroutine/task bridge's listener: resumes the waiting coroutine with the task's outcome.
package taskbridge

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ResumingListener(private val continuation: Any, private val kind: Int) : OnCompleteListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        val waiting = continuation as CancellableContinuation<Any?>
        val e = task.exception
        when {
            e != null -> waiting.resumeWithException(e)
            task.isCanceled -> waiting.cancel()
            else -> waiting.resume(task.result)
        }
    }
}
