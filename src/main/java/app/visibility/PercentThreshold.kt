package app.visibility

import android.view.View
import logging.TrackingLogger
import mode.MatchMode
import util.ViewUtils

/** Fails a view of which less than [minVisiblePercent] of its area shows; only the first [mode] is checked. */
class PercentThreshold(val minVisiblePercent: Float, val mode: Int) : ViewCheck {
    override fun check(view: View): Boolean = when (MatchMode.ordinal(mode)) {
        0 -> {
            val visible = ViewUtils.globalRect(view)
            val area = view.width * view.height
            val percent = if (area == 0) 0f else visible.width() * visible.height() * 100f / area
            if (percent < minVisiblePercent) logger.warn(null, AlphaMessage(percent, this, view, 1))
            percent >= minVisiblePercent
        }
        1, 2 -> {
            logger.info(null, PercentScopeMessage(this, 0))
            true
        }
        else -> true
    }

    companion object {
        @JvmField
        val logger = TrackingLogger("VisibleMetric")
    }
}
