/*
 * Acts as the end callback of a transition run. For a non-null view it calls finish on every
 * transition and, in reverse runs, posts a ViewClearTask to the UI handler. It then runs the end
 * action and swallows anything it throws.
 */
package ads.dispatch

import android.view.View
import core.MainThread as UiHandler
import viewsupport.ViewClearTask
import viewtransition.ViewTransition

class TransitionEndAction(
    private val transitions: ArrayList<Any>,
    private val forward: Boolean,
    private val endAction: (() -> Unit)?
) : (View?) -> Unit {
    override fun invoke(target: View?) {
        target?.also { view ->
            transitions.forEach {
                (it as ViewTransition).finish(view)
            }
            // The clear task is posted only when the forward flag is false.
            if (!forward) {
                UiHandler.post(ViewClearTask(view, 1))
            }
        }
        // The end action runs even when target is null and no transition was finished.
        try {
            endAction?.invoke()
        } catch (throwable: Throwable) {
            // Ignored
        }
    }
}
