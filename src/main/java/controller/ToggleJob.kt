package controller

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows or hides (kind 1), or activates or deactivates (kind 0), an element. */
class ToggleJob(
    private val controller: EventController, private val elementId: String?, continuation: Continuation<*>?,
    private val on: Boolean, private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.element(elementId) ?: return
        if (kind == 1) element.visible = on else element.active = on
    }
}
