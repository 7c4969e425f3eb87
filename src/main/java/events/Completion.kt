/*
 * A one-method callback with no arguments and no result, so a Kotlin lambda can stand for it.
 */
package events

fun interface Completion {
    fun invoke()
}
