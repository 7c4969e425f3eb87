package anchors

import io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.Layout.Constraint.Anchor

object AnchorMapper {
    /** 1 left, 2 top, 3 right, 4 bottom, 5 center x, 6 center y; 0 for an anchor a constraint cannot target. */
    @JvmStatic
    fun indexOf(anchor: Anchor?): Int = when (anchor) {
        Anchor.ANCHOR_LEFT -> 1
        Anchor.ANCHOR_TOP -> 2
        Anchor.ANCHOR_RIGHT -> 3
        Anchor.ANCHOR_BOTTOM -> 4
        Anchor.ANCHOR_CENTER_X -> 5
        Anchor.ANCHOR_CENTER_Y -> 6
        else -> 0
    }
}
