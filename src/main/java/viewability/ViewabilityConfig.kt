package viewability

/** An ad counts as viewed once visiblePercent of it has shown for visibleTimeMs. */
data class ViewabilityConfig(val visiblePercent: Int, val visibleTimeMs: Long)
