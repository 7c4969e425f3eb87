/*
 * Three coroutine bodies share a MultiRoleHolder whose tertiary field maps each view to its
 * running Animator and whose primary field is the dispatcher. ResetScopeTask cancels every tracked
 * animator and replaces secondary with a new scope. TrackViewTask ends one view's animator, and
 * AnimateViewsTask passes its arguments unchanged to runTransitionCoroutine.
 */
package ads.dispatch

import android.animation.Animator
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import viewanim.AnimationSpec

/** Ends the holder's running animations and gives it a fresh scope on the same dispatcher. */
class ResetScopeTask(private val holder: MultiRoleHolder, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val animations = holder.tertiary as MutableMap<View, Animator>
        // The animators are cancelled from a copied list, and the map is cleared only afterwards.
        animations.values.toList().forEach { it.cancel() }
        animations.clear()
        // The new scope gets a fresh Job on the same dispatcher; the previous scope is not
        // cancelled here.
        holder.secondary = CoroutineScope(Job() + holder.primary as CoroutineDispatcher)
    }
}

/** Ends a view's running animation before another one starts on it. */
class TrackViewTask(private val holder: MultiRoleHolder, private val view: View, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (holder.tertiary as MutableMap<*, *>)[view]?.let { (it as Animator).end() }
    }
}

/** Runs a view's transitions through runTransitionCoroutine. */
class AnimateViewsTask(
    private val reverse: Boolean,
    private val transitions: ArrayList<Any>,
    private val view: View,
    private val holder: MultiRoleHolder,
    private val spec: AnimationSpec,
    private val forward: Boolean,
    private val onFinish: (() -> Unit)?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runTransitionCoroutine(reverse, transitions, view, holder, spec, forward, onFinish)
    }
}
