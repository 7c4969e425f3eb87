package controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Fires the event after the delay. */
class ScheduleJob(
    private val controller: EventController, private val elementId: String?, continuation: Continuation<*>?,
    private val delayMs: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends without blocking and throws CancellationException if the scope is
        // cancelled, so a cancelled job never fires the event.
        delay(delayMs)
        // With no listener set, the event is dropped.
        controller.listener?.onEvent(elementId)
    }
}
