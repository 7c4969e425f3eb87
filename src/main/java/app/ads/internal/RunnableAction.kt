/*
 * Adapts a Runnable to a Kotlin function. Every kind, including unknown ones, runs the task once.
 */
package app.ads.internal

class RunnableAction(
    private val task: Runnable,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> task.run()
            1 -> task.run()
            else -> task.run()
        }
    }
}
