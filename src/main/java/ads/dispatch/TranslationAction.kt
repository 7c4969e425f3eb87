/*
 * Sets a view's translation to fixed x and y, then runs a DeviceSignalsTask. A null view skips
 * only the translation, and any throwable from the task is swallowed.
 */
package ads.dispatch

import android.view.View

class TranslationAction(
    private val x: Float,
    private val y: Float,
    private val endAction: DeviceSignalsTask
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        view?.run {
            translationX = this@TranslationAction.x
            translationY = this@TranslationAction.y
        }
        try {
            endAction.invoke()
        } catch (ignored: Throwable) {
            // Ignored
        }
    }
}
