package graphics

import codec.BufferEnqueuer
import events.PermissionCallback

/** Kind 15 hands a permission response to its callback; kind 6 queues codec buffers directly; kind 5 handles data-store corruption. */
class MultiAdapter(private val target: Any?, private val kind: Int) : BufferEnqueuer {
    fun handle(result: Any?) {
        (target as PermissionCallback).invoke(result)
    }
}
