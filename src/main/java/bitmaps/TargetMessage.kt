/*
 * Formats a target and value lazily. For target "a" and value "b", variant 0 gives "target - a, b"
 * and other variants give "target - a, value - b".
 */
package bitmaps

internal class TargetMessage(
    private val target: String,
    private val value: String,
    private val variant: Int,
) : () -> String {
    override fun invoke(): String = buildString {
        when (variant) {
            0 -> append("target - ", target, ", ", value)
            else -> {
                append("target - ", target, ", ")
                append("value - ", value)
            }
        }
    }
}
