package controller

import com.google.android.gms.internal.ads.od0
import events.Completion
import model.StateValue

/** The ad form hosting a creative; told of playback, URL opens, values and scheduled events. */
interface EventListener {
    fun onPlay(animation: od0?, completion: Completion)

    fun onPause(animation: od0?, completion: Completion)

    fun onOpenUrl()

    fun onValue(state: StateValue)

    fun onEvent(elementId: String?)
}
