package controller

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Gives an element a privacy request (kind 0) or a string value (kind 1). */
class ValueJob(
    private val controller: EventController, private val elementId: String?, continuation: Continuation<*>?,
    private val value: Any, private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.element(elementId)?.value = value
    }
}
