package controller

import logging.Logger
import model.ClickInfo

/** Logs whether a creative's URL opened. */
class OpenUrlCallback(private val controller: EventController, private val source: String, private val clickInfo: ClickInfo?) {
    fun invoke(opened: Boolean) {
        // Passes true as the third argument when the open failed, and the message ends in "opened"
        // or "failed".
        Logger.log(controller.tag, "Open url (source - %s): %s", !opened, source, if (opened) "opened" else "failed")
    }
}
