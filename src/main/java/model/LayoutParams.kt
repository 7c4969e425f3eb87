package model

/** An element's layout: size (absolute plus multiplier), anchors with their offsets. */
data class LayoutParams(
    val width: Float, val height: Float, val widthMultiplier: Float, val heightMultiplier: Float,
    val left: Anchor?, val top: Anchor?, val right: Anchor?, val bottom: Anchor?, val centerX: Anchor?, val centerY: Anchor?,
    val leftOffset: Float, val topOffset: Float, val rightOffset: Float, val bottomOffset: Float,
    val centerXOffset: Float, val centerYOffset: Float, val zIndex: Int
)
