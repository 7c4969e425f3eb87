package model

/** Ties one side of an element to a side ("left", "top", ...) of another element or "parent". */
data class Anchor(val key: String, val side: String) {
    /** side: 1 left, 2 top, 3 right, 4 bottom, 5 center x, 6 center y. */
    constructor(side: Int, key: String) : this(key, listOf("left", "top", "right", "bottom", "centerx", "centery")[side - 1])
}
