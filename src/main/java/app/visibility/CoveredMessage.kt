package app.visibility

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Message for a view covered by another view beyond the allowed overlap.
 */
class CoveredMessage(
    private val coverage: Float,
    private val rule: OverlapCheck,
    private val ref: Ref.ObjectRef<View>,
    private val overlapView: View
) : () -> Any {
    /**
     * coverage is the uncovered percentage. ref.element is read at invoke time, so it names
     * whatever view the reference then holds.
     */
    override fun invoke(): Any =
        "Check failed: view is covered by another view (" +
                "$coverage% / ${rule.maxOverlap}%) " +
                "- ${ref.element}" +
                ", overlapping view - $overlapView)"
}
