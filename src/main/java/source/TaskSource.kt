package source

import kotlin.coroutines.Continuation

/** Gives the task that a coroutine waits on. */
class TaskSource(@JvmField val task: Task) {
    /** A suspending task: it returns its value, or COROUTINE_SUSPENDED and resumes the continuation later. */
    fun interface Task {
        fun execute(continuation: Continuation<Any?>): Any?
    }
}
