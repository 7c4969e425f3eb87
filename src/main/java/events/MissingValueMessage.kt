/*
 * Builds a log text naming the event, the task number and the missing value, only when invoked.
 */
package events

import model.Event

class MissingValueMessage(private val event: Event, private val valueName: String, private val task: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "Event - ${event.name}, Task - $task: missing $valueName"
}
