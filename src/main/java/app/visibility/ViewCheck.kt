package app.visibility

import android.view.View

/** One rule that a tracked view must meet to count as visible. */
interface ViewCheck {
    fun check(view: View): Boolean
}
