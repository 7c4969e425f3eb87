/*
 * Contract for a component that can be paused.
 */
package views

interface Pausable {
    fun pause()
}
