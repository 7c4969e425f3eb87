/*
 * Builds a failed size-check message when invoked, pairing the measured size with the matching
 * ViewThresholds minimum.
 */
package app.visibility

import android.view.View

/**
 * Messages for size checks (width/height).
 */
class SizeMessage(
    private val size: Int,
    private val threshold: ViewThresholds,
    private val view: View,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Kind 0 reports width against minWidth; any other kind reports height against minHeight.
        0 -> "Check failed: view width (${size}), must be more then ${threshold.minWidth} - $view"
        else -> "Check failed: view height (${size}), must be more then ${threshold.minHeight} - $view"
    }
}
