package app.visibility

import android.view.View

/**
 * Messages for failed alpha (kind 0) and visible-area (other kinds) checks.
 */
class AlphaMessage(
    private val value: Float,
    private val threshold: ViewCheck,
    private val view: View,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // The cast depends on kind: kind 0 needs ViewThresholds, others need PercentThreshold,
        // else ClassCastException. For other kinds value carries the visible percentage.
        0 -> "Check failed: view alpha (${value}), must be more then ${(threshold as ViewThresholds).minAlpha} - $view"
        else -> "Check failed: view not completely visible (${value}%), must be more then ${(threshold as PercentThreshold).minVisiblePercent}% - $view"
    }
}
