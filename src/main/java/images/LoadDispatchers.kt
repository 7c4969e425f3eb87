package images

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The contexts that loads run in: the worker for load tasks, the background for decoding. */
class LoadDispatchers(private val worker: CoroutineContext = Dispatchers.Default, private val background: CoroutineContext = Dispatchers.IO) {
    fun worker() = worker

    fun background() = background
}
