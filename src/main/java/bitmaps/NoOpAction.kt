/*
 * A shared callback that does nothing when invoked.
 */
package bitmaps

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
