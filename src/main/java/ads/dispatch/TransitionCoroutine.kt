/*
 * Runs a group of view transitions. It waits for pre-draw if needed, resets the view's transforms,
 * then prepares and configures each transition. Next it collects their animators and hands them to
 * MultiRoleHolder.animateViewTransition, together with a TransitionEndAction that finishes the
 * transitions. If anything throws along the way, the animation is dropped and only onFinish runs,
 * so the caller still gets its completion call.
 */
package ads.dispatch

import android.view.View
import viewanim.AnimationSpec
import viewsupport.ViewUtils
import viewtransition.ViewTransition

suspend fun runTransitionCoroutine(
    reverse: Boolean,
    transitions: ArrayList<Any>,
    view: View,
    transitionHost: MultiRoleHolder,
    spec: AnimationSpec,
    forward: Boolean,
    onFinish: (() -> Unit)?
) {
    try {
        // The pre-draw wait happens only when reversing and at least one transition reports
        // needsPreDraw.
        if (reverse && transitions.any { (it as ViewTransition).needsPreDraw() }) {
            ViewUtils.awaitPreDraw(view)
        }
        ViewUtils.resetTransforms(view)
        transitions.forEach {
            val transition = it as ViewTransition
            transition.prepare(view)
            transition.configure(view, forward)
        }
        // Transitions whose createAnimator returns null add no animator, so this list can be
        // shorter than transitions.
        val animators = transitions
            .mapNotNull { (it as ViewTransition).createAnimator(view, forward) }
            .toCollection(arrayListOf())
        MultiRoleHolder.animateViewTransition(
            transitionHost,
            view,
            spec,
            transitions,
            animators,
            TransitionEndAction(transitions, forward, onFinish)
        )
    } catch (ignored: Throwable) {
        // A throwable from onFinish is swallowed as well, so this function never throws to its
        // caller.
        try {
            onFinish?.invoke()
        } catch (ignored: Throwable) {
            // Ignored
        }
    }
}
