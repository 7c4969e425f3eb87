package logging

import android.util.Log

object Logger {
    @JvmField
    var enabled = false

    /** Formats only when arguments are given; warn selects the warning level. */
    @JvmStatic
    fun log(tag: String, format: String, warn: Boolean, vararg args: Any?) {
        if (enabled) {
            Log.println(if (warn) Log.WARN else Log.DEBUG, tag, if (args.isEmpty()) format else String.format(format, *args))
        }
    }

    /** The media player's error log. */
    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
