/*
 * Holds a creative's element lists and finds elements by id for the coroutine jobs that change
 * them.
 */
package controller

import elements.ViewElement
import env.ControllerEnvironment
import state.StateGroups
import views.AnimationRunner
import views.Element
import views.LayoutAnimator
import views.OverlayElement

/** Holds an ad creative's elements and state, and is the target of its event jobs. */
class EventController(@JvmField val tag: String, val environment: ControllerEnvironment, private val root: ViewElement) {
    val elements = ArrayList<Element>()
    val extraElements = ArrayList<Element>()
    val overlays = ArrayList<OverlayElement>()
    var listener: EventListener? = null
    /**
     * The value is a Lazy, so StateGroups is built only when .value is first read.
     */
    val stateGroups = lazy { StateGroups() }
    private val animator = LayoutAnimator(AnimationRunner(environment.scope(), environment.dispatchers.main()))

    fun rootElement() = root

    fun layoutAnimator() = animator

    /**
     * The main list is searched before the extra one, so on a duplicate id the main element wins;
     * with no match the result is null and the jobs do nothing.
     */
    fun element(id: String?): Element? = findElement(id, elements) ?: findElement(id, extraElements)

    companion object {
        @JvmStatic
        fun findElement(id: String?, elements: List<Element>): Element? = elements.firstOrNull { it.id == id }
    }
}
