/*
 * A coroutine job that writes a percentage to the progress of the element with the given id.
 */
package controller

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sets an element's progress percentage. */
class ProgressJob(
    private val controller: EventController, private val elementId: String?, continuation: Continuation<*>?,
    private val max: Long, private val current: Long, private val percent: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens when no element has the id, and the percent is written as given, with no
        // range check.
        controller.element(elementId)?.progress = percent
    }
}
