/*
 * Sends one HTTP request on a given executor, tries it up to attempts times and hands the parser's
 * result to the handler. Each try opens a fresh connection in send. A try fails if sending or
 * parsing throws.
 */
package requests

import factories.FactoryFunctions
import graphics.MultiAdapter
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** A request sent on an executor: method 2 posts the body's JSON; the parsed reply goes to the handler. */
class NetworkRequest(
    private val url: String, private val method: Int, private val headers: Map<String, String>, private val query: Map<String, String>,
    private val attempts: Int, private val timeoutMs: Any?, private val body: Any, private val parser: FactoryFunctions,
    private val handler: MultiAdapter, private val tag: Any?
) {
    fun submit(executor: Executor) {
        executor.execute {
            var result: Any? = null
            // With attempts 3, if the first try throws and the second parses, the result comes
            // from the second and the third never runs. With attempts 0, or when every try fails,
            // the handler gets null.
            for (attempt in 1..attempts) {
                try {
                    result = parser.parse(send())
                    break
                } catch (e: Exception) {
                }
            }
            handler.handle(result)
        }
    }

    private fun send(): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = if (method == 2) "POST" else "GET"
            headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            if (method == 2) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                // Writes the body's toString as UTF-8 bytes, after the JSON content type is set
                // and before the reply is read.
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            // Reading the input stream completes the exchange; a status of 400 or above makes it
            // throw, which counts as a failed try.
            return connection.inputStream.use { it.readBytes().decodeToString() }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        /**
         * A cached pool starts a new thread when none is idle and ends threads idle for 60
         * seconds.
         */
        @JvmField
        val DEFAULT_EXECUTOR: Executor = Executors.newCachedThreadPool()
    }
}
