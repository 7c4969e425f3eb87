package graphics

/** How a bitmap region is sampled for its average colour. */
class SamplingConfig(val fallbackColor: Int, val sampleSize: Int, val minStep: Float, val maxStep: Float)
