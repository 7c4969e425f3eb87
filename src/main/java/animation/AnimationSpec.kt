package animation

/** Timing of an animated event task. */
class AnimationSpec(val durationMs: Long)
