/*
 * Carries one request's inputs together with the state its task fills in: the response code, which
 * stays 0 until set, and the error stored through fail. The caller attaches executor and task.
 */
package net

import exec.CancellableExecutor
import util.ErrorInfo
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** A GET request with headers and query, bound to the executor running its task. */
class HttpRequest(val url: String, val headers: Map<String, String?>, val query: Map<String, String?>, val body: Any?, val tag: Any?) {
    var executor: Executor? = null
    var task: Runnable? = null
    var responseCode = 0
    var error: ErrorInfo? = null

    fun fail(error: ErrorInfo) {
        this.error = error
    }

    companion object {
        /**
         * A core size of 0 lets workers end after 30 idle seconds, and queued tasks wait in an
         * unbounded queue. cancel only removes a queued runnable, so a task that has started keeps
         * running.
         */
        @JvmField
        val defaultExecutor: CancellableExecutor = object : ThreadPoolExecutor(0, 4, 30, TimeUnit.SECONDS, LinkedBlockingQueue()), CancellableExecutor {
            override fun cancel(task: Any, interrupt: Boolean) {
                remove(task as Runnable)
            }
        }
    }
}
