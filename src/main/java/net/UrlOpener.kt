/*
 * Opens a URL with an ACTION_VIEW intent and reports true, or false when no activity can handle
 * it; other exceptions propagate.
 */
package net

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import controller.OpenUrlCallback

object UrlOpener {
    @JvmStatic
    fun open(context: Context, url: String, callback: OpenUrlCallback) {
        try {
            // NEW_TASK lets a non-activity context start the activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            callback.invoke(true)
        } catch (e: ActivityNotFoundException) {
            callback.invoke(false)
        }
    }
}
