/*
 * Supplies an activity's lazily built helpers from one lambda class: the selector i picks what
 * invoke() returns for activity j. Selector 3 builds a FullyDrawnReporter whose callback is a new
 * instance with selector 2, which reports the activity fully drawn; any selector other than 0 to 3
 * builds the back-press dispatcher.
 */
package androidx.lifecycle

import activityactions.ActivityAction
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedDispatcher
import kotlin.jvm.internal.Lambda
import runnables.DeferredAction

class r0_2(j: ComponentActivity, i: Int) : Lambda<Any?>(0), () -> Any? {
    @JvmField
    val i: Int = i

    @JvmField
    val j: ComponentActivity = j

    override fun invoke(): Any? {
        when (i) {
            0 -> {
                return q0.e(j)
            }
            1 -> {
                val activity = j
                // The intent's extras, or null when the activity has no intent, become the
                // factory's default arguments.
                return SavedStateViewModelFactory(activity.application,
                    activity, if (activity.intent != null) activity.intent.extras else null)
            }
            2 -> {
                j.reportFullyDrawn()
                return Unit
            }
            3 -> {
                val activity = j
                @Suppress("UNCHECKED_CAST")
                return FullyDrawnReporter(activity.reportFullyDrawnExecutor,
                    r0_2(activity, 2) as () -> Unit)
            }
        }
        val activity = j
        val dispatcher = OnBackPressedDispatcher(ActivityAction(activity, 1))
        // Below API 33 the dispatcher is returned without a back-invoker observer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The back invoker observer has to be registered on the main thread
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post(DeferredAction(3, activity, dispatcher))
            } else {
                activity.addObserverForBackInvoker(dispatcher)
            }
        }
        return dispatcher
    }
}
