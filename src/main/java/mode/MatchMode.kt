package mode

/** The scope a view check looks in: the view's hierarchy up to its root, its window, or the whole screen. */
enum class MatchMode {
    HIERARCHY, WINDOW, SCREEN;

    companion object {
        /** The ordinal of the scope with this value, or -1 for none. */
        @JvmStatic
        fun ordinal(mode: Int): Int = entries.getOrNull(mode)?.ordinal ?: -1
    }
}
