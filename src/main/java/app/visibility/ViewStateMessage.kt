package app.visibility

import android.view.View

/**
 * Log messages about a tracked view: failed state checks (visibility, window focus,
 * clipping, layout, window bounds) and the start or stop of tracking.
 */
class ViewStateMessage(
    private val view: View,
    private val kind: Int
) : () -> Any {
    /**
     * Kinds 0 to 4 are failed checks; 5 to 9 alternate start and stop, and any other kind gives
     * the stop text. The text is built on each call.
     */
    override fun invoke(): Any = when (kind) {
        0 -> "Check failed: view visibility (false), must be true - $view"
        1 -> "Check failed: view window focus (false), must be true - $view"
        2 -> "Check failed: view is completely clipped - $view"
        3 -> "Check failed: content or root layout not found - $view"
        4 -> "Check failed: view is out of current window - $view"
        5 -> "Start tracking - $view"
        6 -> "Stop tracking - $view"
        7 -> "Start tracking - $view"
        8 -> "Stop tracking - $view"
        9 -> "Start tracking - $view"
        else -> "Stop tracking - $view"
    }
}
