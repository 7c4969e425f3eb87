// Stand-in for the ad SDK's logger (core.SdkLogger), writing to android.util.Log.
package core

import android.util.Log
import messages.LogMessage

object SdkLogger {
    private const val TAG = "BidMachine"

    @JvmField
    var levelListener: ((Int) -> Unit)? = null
    @JvmField
    var logLevel = Log.INFO

    @JvmField
    val tagLogger = TagLogger()

    class TagLogger {
        fun log(tag: String, message: LogMessage) {
            Log.println(logLevel, tag, message.toString())
        }
    }

    @JvmStatic
    fun applyLogLevel(level: Int) {
        logLevel = level
        levelListener?.invoke(level)
    }

    @JvmStatic
    fun log(message: Any?) {
        Log.println(logLevel, TAG, message.toString())
    }

    @JvmStatic
    fun debug(tag: String, message: Any?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun logError(error: Throwable) {
        Log.e(TAG, error.toString(), error)
    }

    @JvmStatic
    fun error(message: Any?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun warn(message: Any?) {
        Log.w(TAG, message.toString())
    }
}
