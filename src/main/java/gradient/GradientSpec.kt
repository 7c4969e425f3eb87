/*
 * Describes a gradient by its type, its direction and its list of colour ints.
 */
package gradient

import model.GradientDirection
import model.GradientType

data class GradientSpec(val type: GradientType, val direction: GradientDirection, val colors: List<Int>)
