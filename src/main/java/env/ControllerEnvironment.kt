package env

import kotlinx.coroutines.CoroutineScope

/** The scope and dispatchers the event controller's jobs run on. */
class ControllerEnvironment(private val scope: CoroutineScope, val dispatchers: DispatcherSet) {
    fun scope() = scope
}
