package style

import model.ColorSource
import model.Corner
import resources.ResourceRef

// Colour, image and watermark styles of the rendering configuration.

/** fromContext: the colour comes from the creative's context rather than a fixed value. */
data class ColorConfig(val source: ColorSource, val fromContext: Boolean)

/** scaleType: 1 none, 2 to fill, 3 aspect fill, 4 aspect fit. */
data class ImageConfig(val scaleType: Int, val resource: ResourceRef)

data class WatermarkSpec(val text: String, val color: Int, val corner: Corner, val sizeDp: Int)
