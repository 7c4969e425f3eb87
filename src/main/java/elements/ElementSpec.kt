package elements

import model.LayoutParams

/** An element's declared layout. */
class ElementSpec(val layoutParams: LayoutParams)
