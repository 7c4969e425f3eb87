package logging

import android.util.Log

/** Logs lazily built view-tracking messages under one tag; [subject], when given, leads the line. */
class TrackingLogger(val tag: String) {
    fun warn(subject: Any?, message: () -> Any) {
        Log.w(tag, line(subject, message))
    }

    fun info(subject: Any?, message: () -> Any) {
        Log.i(tag, line(subject, message))
    }

    private fun line(subject: Any?, message: () -> Any) = if (subject == null) "${message()}" else "$subject: ${message()}"
}
