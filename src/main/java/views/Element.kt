package views

/** A creative element addressed by id; the event jobs change its state. */
open class Element(val id: String?) {
    var visible = true
    var active = true
    var step = 0
    var progress = 0f
    var value: Any? = null
}
