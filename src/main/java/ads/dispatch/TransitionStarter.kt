/*
 * Captures every argument of host.startTransition so the start can be queued as a plain
 * no-argument function; nothing happens until invoke is called, and each call starts the
 * transition again.
 */
package ads.dispatch

import android.view.View
import androidx.core.view.o_2
import transitionconfig.TransitionData

class TransitionStarter(
    private val host: TransitionHost,
    private val view: View,
    private val isEntering: Boolean,
    private val transitionData: TransitionData,
    private val visibility: Int?,
    private val insetsListener: o_2,
    private val endAction: TransitionCallback
) : () -> Unit {
    override fun invoke() {
        host.startTransition(
            view,
            isEntering,
            transitionData,
            visibility,
            insetsListener,
            endAction
        )
    }
}
