package controller

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Moves an element to the given step, or one step forward (kind 0) or back (kind 1). */
class IndexJob(
    private val controller: EventController, private val elementId: String?, continuation: Continuation<*>?,
    private val index: Int?, private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.element(elementId) ?: return
        element.step = index ?: (element.step + if (kind == 0) 1 else -1)
    }
}
