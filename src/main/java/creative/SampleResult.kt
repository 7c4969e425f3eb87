package creative

/** One check of a creative sample and whether it looked valid. */
data class SampleResult(@JvmField val sample: Sample, @JvmField val valid: Boolean) {
    /** A sampled part of the creative with its weight. */
    data class Sample(@JvmField val weight: Double)
}

/** A detection result: the valid share (1 or 0 against the threshold), sample figures and the samples. */
data class BrokenCreativeResult(
    val validShare: Double,
    val sampleCount: Int,
    val sampleSize: Int,
    val durationMillis: Long,
    val samples: List<SampleResult>,
)
