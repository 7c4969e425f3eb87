package anchors

import model.Anchor

object AnchorFactory {
    /** Null when either part of "key.side" is unset. */
    @JvmStatic
    fun create(side: String?, key: String?): Anchor? =
        if (side.isNullOrBlank() || key.isNullOrBlank()) null else Anchor(key.trim(), side.trim().lowercase())
}
