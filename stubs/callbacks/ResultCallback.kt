// Stands in for androidx's continuation outcome receiver (renamed): resumes the continuation with the result or the error.
package callbacks

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResultCallback<R>(private val continuation: Continuation<R>) : OutcomeReceiver<R, Exception> {
    override fun onResult(result: R) = continuation.resume(result)

    override fun onError(error: Exception) = continuation.resumeWithException(error)
}
