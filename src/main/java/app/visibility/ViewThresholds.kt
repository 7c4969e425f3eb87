/*
 * Checks a view's alpha, then its width, then its height against fixed minimums, and fails at the
 * first one that falls short after logging a warning.
 */
package app.visibility

import android.view.View
import logging.TrackingLogger

/** Fails a view whose alpha, width or height is below the minimum. */
class ViewThresholds(val minAlpha: Float, val minWidth: Int, val minHeight: Int) : ViewCheck {
    override fun check(view: View): Boolean {
        // Only the first shortfall is reported, so a view with low alpha and zero width logs just
        // the alpha message; SizeMessage's last argument tells width (0) from height (1).
        val failure = when {
            view.alpha < minAlpha -> AlphaMessage(view.alpha, this, view, 0)
            view.width < minWidth -> SizeMessage(view.width, this, view, 0)
            view.height < minHeight -> SizeMessage(view.height, this, view, 1)
            else -> return true
        }
        logger.warn(null, failure)
        return false
    }

    companion object {
        @JvmField
        val logger = TrackingLogger("ViewMetric")
    }
}
