package ads.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher view animations run on: the main thread. */
class AnimationDispatchers private constructor() {
    @JvmField
    val dispatcher: Lazy<CoroutineDispatcher> = lazy { Dispatchers.Main }

    companion object {
        @JvmField
        val INSTANCE = AnimationDispatchers()
    }
}
