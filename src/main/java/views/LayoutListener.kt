/*
 * Single-method callback for a finished layout change; it can be written as a lambda.
 */
package views

fun interface LayoutListener {
    fun onLayoutChanged()
}
