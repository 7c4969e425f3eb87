package views

import model.LayoutParams

/** New layout params for an element, with the list it was found in. */
class LayoutChange(val params: LayoutParams, val element: Element, val siblings: List<Element>)
