/*
 * Puts a lowercase scope name after a prefix. The name is MatchMode's entry at the 0-based index;
 * any index outside the entries prints "unknown".
 */
package format

import mode.MatchMode

/** Names a check's scope for log messages. */
object ScopeFormatter {
    @JvmStatic
    fun visibleScopeName(mode: Int): String = "visible area in " + scopeName(mode)

    @JvmStatic
    fun overlapScopeName(mode: Int): String = "overlap in " + scopeName(mode)

    private fun scopeName(mode: Int) = MatchMode.entries.getOrNull(mode)?.name?.lowercase() ?: "unknown"
}
