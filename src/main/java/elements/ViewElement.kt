/*
 * Wraps an optional view for an element. Applied layout params start from the spec, and the layout
 * listener starts as a no-op.
 */
package elements

import android.view.View
import model.LayoutParams
import views.Element
import views.LayoutListener

/** An element shown by a view. */
open class ViewElement(id: String?, val spec: ElementSpec, private val view: View?) : Element(id) {
    var appliedLayoutParams: LayoutParams? = spec.layoutParams
    var layoutListener = LayoutListener {}

    fun view(): View? = view
}
