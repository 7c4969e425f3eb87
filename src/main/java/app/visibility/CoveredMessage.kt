package app.visibility

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Message for a view covered by another view beyond the allowed overlap.
 */
class CoveredMessage(
    private val uncoveredPercent: Float,
    private val rule: OverlapCheck,
    private val ref: Ref.ObjectRef<View>,
    private val overlapView: View
) : () -> Any {
    /**
     * ref.element is read at invoke time, so it names
     * whatever view the reference then holds.
     */
    override fun invoke(): Any =
        "Check failed: view is covered by another view (" +
                "$uncoveredPercent% / ${rule.minUncoveredPercent}%) " +
                "- ${ref.element}" +
                ", overlapping view - $overlapView)"
}
