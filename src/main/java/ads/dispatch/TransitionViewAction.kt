/*
 * Adapts SupportHelpers.applyLayoutParams to a one-argument function; the argument must be a View,
 * or the cast throws ClassCastException.
 */
package ads.dispatch

import android.view.View
import app.support.SupportHelpers
import java.util.concurrent.CopyOnWriteArrayList
import admodel.Placement

class TransitionViewAction(
    private val layouts: Placement,
    private val options: EventControl,
    private val hostViews: CopyOnWriteArrayList<Any>
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        SupportHelpers.applyLayoutParams(layouts, options, target as View, hostViews)
    }
}
