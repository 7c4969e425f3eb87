package controller

import views.Pausable
import views.Playable

/** Plays (kinds 5 to 8) or pauses (12 to 15) one element on the main thread. */
class ElementLambdas(private val element: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind < 12) (element as Playable).play() else (element as Pausable).pause()
    }
}
