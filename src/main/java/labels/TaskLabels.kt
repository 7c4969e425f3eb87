/*
 * Formats a task id as a readable label; for example, 7 becomes "task 7".
 */
package labels

object TaskLabels {
    @JvmStatic
    fun nameOf(taskId: Int): String = "task $taskId"
}
