/*
 * Suspends for the spec's duration in milliseconds, then applies the layout change through
 * LayoutApplyAction.
 */
package views

import android.view.View
import animation.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Runs a layout transition for the spec's duration, then applies the change. */
class LayoutAnimationJob(
    private val view: View, private val runner: AnimationRunner, private val spec: AnimationSpec,
    private val transitions: ArrayList<*>, private val apply: LayoutApplyAction, private val change: LayoutChange,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so if the scope is cancelled first, the change is never applied.
        delay(spec.durationMs)
        apply.invoke()
    }
}
