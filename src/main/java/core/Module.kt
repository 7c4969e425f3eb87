package core

/** A module whose handler runs a resolved request with the settings' options. */
class Module(val handler: Handler) {
    fun interface Handler {
        fun handle(request: Any?, options: Any?): Any?
    }
}
