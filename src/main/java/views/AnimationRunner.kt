/*
 * Holds the scope and dispatcher for layout animations, and can cancel a view's running
 * animations.
 */
package views

import android.view.View
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** Where layout animations run. */
class AnimationRunner(val scope: CoroutineScope, val dispatcher: CoroutineDispatcher) {
    /**
     * Stops the view's property animator and also clears any legacy Animation on it.
     */
    fun cancelAnimations(view: View) {
        view.animate().cancel()
        view.clearAnimation()
    }
}
