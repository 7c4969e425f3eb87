/*
 * Lazily builds a "Check not supported" log message naming the visible-scope mode of a
 * PercentThreshold.
 */
package app.visibility

import format.ScopeFormatter

/**
 * Messages for scope-percentage checks.
 */
class PercentScopeMessage(
    private val threshold: PercentThreshold,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Kind 0 and every other kind produce the same text.
        0 -> "Check not supported (scope - ${ScopeFormatter.visibleScopeName(threshold.mode)})"
        else -> "Check not supported (scope - ${ScopeFormatter.visibleScopeName(threshold.mode)})"
    }
}
