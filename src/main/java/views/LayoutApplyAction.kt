package views

import android.view.View
import elements.ViewElement
import events.Completion

/** Applies a layout change to the element, then tells the root's listener and completes. */
class LayoutApplyAction(
    private val change: LayoutChange, private val view: View, private val completion: Completion,
    private val onLayoutChanged: () -> Unit, private val kind: Int
) {
    fun invoke() {
        (change.element as ViewElement).appliedLayoutParams = change.params
        view.requestLayout()
        onLayoutChanged()
        completion.invoke()
    }
}
