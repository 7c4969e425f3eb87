/*
 * Lazily builds the "Check not supported" message that OverlapCheck logs for its second and third
 * match modes.
 */
package app.visibility

import format.ScopeFormatter

/**
 * Scope-related messages for overlap checks.
 */
class ScopeMessage(
    private val rule: OverlapCheck,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // OverlapCheck passes kind 0 for its second mode and 1 for its third; both kinds yield
        // identical text.
        0 -> "Check not supported (scope - ${ScopeFormatter.overlapScopeName(rule.mode)})"
        else -> "Check not supported (scope - ${ScopeFormatter.overlapScopeName(rule.mode)})"
    }
}
