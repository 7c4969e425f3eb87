package views

import kotlin.jvm.internal.Ref

/** Log details of a visibility change. */
class ViewLambdas(private val kind: Int, private val elementId: String?, private val value: Ref.ObjectRef<Any?>) : () -> Any? {
    override fun invoke(): Any? = "id - $elementId, visible - ${value.element}"
}
