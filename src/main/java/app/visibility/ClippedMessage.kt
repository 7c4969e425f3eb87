package app.visibility

import kotlin.jvm.internal.Ref

/**
 * Message for a completely clipped view (kind 0); other kinds return
 * the message text held in the reference.
 */
class ClippedMessage(
    private val ref: Ref.ObjectRef<*>,
    private val kind: Int
) : () -> Any {
    /**
     * ref.element is read when invoked, not when built. Non-zero kinds require a String element.
     */
    override fun invoke(): Any = when (kind) {
        0 -> "Check failed: view is completely clipped - ${ref.element}"
        else -> ref.element as String
    }
}
