/*
 * An Executor that can also cancel a given task, with interruption optional.
 */
package exec

import java.util.concurrent.Executor

interface CancellableExecutor : Executor {
    fun cancel(task: Any, interrupt: Boolean)
}
