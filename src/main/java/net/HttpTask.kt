/*
 * Runs one request: appends the query to the URL, opens an HTTP connection with the request's
 * headers and stores the response code on the request. Any exception is recorded on the request
 * through fail.
 */
package net

import android.net.Uri
import util.ErrorInfo
import java.net.HttpURLConnection
import java.net.URL

/** Sends the request's GET and keeps the response code. */
class HttpTask(private val request: HttpRequest) : Runnable {
    override fun run() {
        try {
            val uri = Uri.parse(request.url).buildUpon()
            request.query.forEach { (key, value) -> uri.appendQueryParameter(key, value) }
            val connection = URL(uri.build().toString()).openConnection() as HttpURLConnection
            request.headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            try {
                // Reading responseCode sends the request with the default GET method and waits for
                // the status.
                request.responseCode = connection.responseCode
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            request.fail(ErrorInfo(e))
        }
    }
}
