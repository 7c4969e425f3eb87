/*
 * Builds an error text lazily when invoked. Variant 0 shows the label looked up for taskId; any
 * other variant joins task, detail and the raw taskId.
 */
package bitmaps

import labels.TaskLabels

internal class ErrorMessage(
    private val detail: Any?,
    private val task: String,
    private val taskId: Int,
    private val variant: Int,
) : () -> String {
    override fun invoke(): String = buildString {
        when (variant) {
            0 -> append("Could not find required params (${task}) for execute task (${detail}, ${TaskLabels.nameOf(taskId)})")
            else -> {
                append("onError: ")
                append("${task} / ${detail} / ${taskId}")
            }
        }
    }
}
