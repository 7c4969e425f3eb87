package bitmaps

import images.LoadDispatchers
import kotlinx.coroutines.CoroutineScope

/** Runs load tasks in [scope] on the [dispatchers]' worker context. */
class TaskRunner(val scope: CoroutineScope, val dispatchers: LoadDispatchers)
