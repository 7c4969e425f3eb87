/*
 * Contract for a component that can start playing.
 */
package views

interface Playable {
    fun play()
}
