/*
 * Wraps an InitRunnable as a function; every variant value leads to the same run() call.
 */
package bitmaps

internal class TaskInvoker(private val task: InitRunnable, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> task.run()
            1 -> task.run()
            2 -> task.run()
            3 -> task.run()
            else -> task.run()
        }
    }
}
