package app.visibility

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import logging.TrackingLogger
import mode.MatchMode
import util.ViewUtils

/**
 * Detects whether a target view is covered (overlapped) by other views
 * within the selected [mode] and checks the overlap percentage.
 *
 * Only the first mode is checked: at every level up to the root view,
 * the siblings drawn after the current view are compared with it.
 * The other modes are reported as not supported and pass.
 *
 * Threshold semantics:
 * - [threshold] is the maximum allowed overlap in percent.
 * - For 0% threshold, ANY intersection will fail (even 1 pixel).
 */
class OverlapCheck(
    val mode: Int,
    threshold: Float,
) : ViewCheck {

    /**
     * The allowed overlap becomes a minimum uncovered share: threshold 30 gives 70, so at least
     * 70% must stay uncovered.
     */
    val minUncoveredPercent = 100 - threshold

    override fun check(view: View): Boolean {
        val target = Ref.ObjectRef<View>()
            .apply { element = view }

        // Only ordinal 0 is evaluated; 1 and 2 log and pass, and others pass silently.
        return when (MatchMode.ordinal(mode)) {
            0 -> {
                val location = Rect()
                // False means nothing is visible on screen, so it fails before any sibling
                // comparison.
                if (!target.element.getGlobalVisibleRect(location)) {
                    logger.warn(null, ClippedMessage(target, 0))
                    return false
                }
                val root = (target.element.rootView as? ViewGroup)
                var current: ViewGroup? = target.element.parent as? ViewGroup
                while (current != null) {
                    // Only siblings after the view are compared, since they draw above it.
                    var next = current.indexOfChild(target.element) + 1
                    val end = current.childCount

                    while (next < end) {
                        val sibling = current.getChildAt(next)

                        if (sibling.visibility == View.VISIBLE) {
                            val siblingRect = ViewUtils.globalRect(sibling)
                            if (Rect.intersects(location, siblingRect)) {
                                // Percentage of the view's area left uncovered by the sibling
                                val area = location.width() * location.height()
                                // This guards against dividing by zero for an empty rect.
                                val uncoveredPercent = if (area == 0) {
                                    0f
                                } else {
                                    // With a view at 0..100 on both axes and a sibling at x
                                    // 50..150, the overlap is 50x100, leaving 50% uncovered.
                                    val overlapWidth = max(0, min(location.right, siblingRect.right) - max(location.left, siblingRect.left))
                                    val overlapHeight = max(0, min(location.bottom, siblingRect.bottom) - max(location.top, siblingRect.top))
                                    (area - overlapHeight * overlapWidth) * 100f / area
                                }
                                // Each sibling is judged alone and overlaps are not summed; the
                                // first failure ends the check.
                                if (uncoveredPercent < minUncoveredPercent) {
                                    logger.warn(
                                        null,
                                        CoveredMessage(uncoveredPercent, this, target, sibling)
                                    )
                                    return false
                                }
                            }
                        }
                        next++
                    }

                    // Climbing stops at the root view.
                    if (current === root) break
                    // The parent becomes the target so its later siblings are compared, but
                    // location keeps the original view's rect.
                    target.element = current
                    current = (current.parent as? ViewGroup)
                }
                return true
            }

            1 -> {
                logger.info(null, ScopeMessage(this, 0))
                return true
            }

            2 -> {
                logger.info(null, ScopeMessage(this, 1))
                return true
            }

            else -> true
        }
    }

    companion object {

        @JvmField
        val logger = TrackingLogger("OverlapMetric")
    }
}
