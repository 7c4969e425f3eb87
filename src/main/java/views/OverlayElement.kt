package views

/** An element drawn over the creative. */
open class OverlayElement(id: String?) : Element(id)
