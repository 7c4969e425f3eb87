/*
 * Provides one shared coroutine dispatcher, built lazily on first use, that posts every block to
 * MainHandler's handler; the single INSTANCE holds it.
 */
package ads.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import threading.MainHandler

/** The dispatcher view animations run on: the main thread's handler. */
class AnimationDispatchers private constructor() {
    @JvmField
    val dispatcher: Lazy<CoroutineDispatcher> = lazy {
        object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {
                MainHandler.handler.post(block)
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = AnimationDispatchers()
    }
}
