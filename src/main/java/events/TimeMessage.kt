/*
 * Builds a log text with an element id and a delay in milliseconds, only when invoked.
 */
package events

class TimeMessage(private val elementId: String?, private val delayMs: Long, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "id - $elementId, delay - $delayMs ms"
}
