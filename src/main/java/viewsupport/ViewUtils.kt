/*
 * View helpers: a one-shot suspend until the next pre-draw pass, and a reset of all transform
 * properties.
 */
package viewsupport

import android.view.View
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object ViewUtils {
    /** Suspends until the view is about to be drawn next. */
    suspend fun awaitPreDraw(view: View) = suspendCancellableCoroutine { continuation ->
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first so that it fires only once; returning true
                // lets the frame draw.
                view.viewTreeObserver.removeOnPreDrawListener(this)
                continuation.resume(Unit)
                return true
            }
        })
    }

    /**
     * Restores identity values: full opacity, no offset, unit scale and no rotation.
     */
    fun resetTransforms(view: View) {
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        view.rotation = 0f
    }
}
