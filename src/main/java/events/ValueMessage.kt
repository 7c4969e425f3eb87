/*
 * Formats an element id and a value when invoked; null parts print as "null".
 */
package events

class ValueMessage(private val elementId: String?, private val value: String?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "id - $elementId, value - $value"
}
