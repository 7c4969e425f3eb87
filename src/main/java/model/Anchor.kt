package model

/** Ties one side of an element to a side ("left", "top", ...) of another element or "parent". */
data class Anchor(val key: String, val side: String)
