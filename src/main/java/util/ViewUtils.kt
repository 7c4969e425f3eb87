package util

import android.graphics.Rect
import android.view.View

object ViewUtils {
    /** The part of the view that shows, in window coordinates (empty when none shows). */
    @JvmStatic
    fun globalRect(view: View): Rect = Rect().also { if (!view.getGlobalVisibleRect(it)) it.setEmpty() }

    /** Waits until the view is attached and laid out; returns it, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun await(view: View, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        if (view.isLaidOut) return view
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                v.removeOnLayoutChangeListener(this)
                continuation.resumeWith(Result.success(v))
            }
        })
        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }
}
