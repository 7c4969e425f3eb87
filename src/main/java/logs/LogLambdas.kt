/*
 * Returns the shared reference's element as it is when invoked, not when built.
 */
package logs

import kotlin.jvm.internal.Ref

class LogLambdas(private val message: Ref.ObjectRef<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = message.element
}
