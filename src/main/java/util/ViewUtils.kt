package util

import android.graphics.Rect
import android.view.View

object ViewUtils {
    /** The part of the view that shows, in window coordinates (empty when none shows). */
    @JvmStatic
    fun globalRect(view: View): Rect = Rect().also { if (!view.getGlobalVisibleRect(it)) it.setEmpty() }
}
