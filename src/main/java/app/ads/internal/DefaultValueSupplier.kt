/*
 * Supplies a default on each call: kind 0 gives the current epoch milliseconds, and any other kind
 * gives a new DefaultValue.
 */
package app.ads.internal

import defaults.DefaultValue

class DefaultValueSupplier(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> System.currentTimeMillis()
        else -> DefaultValue()
    }

    companion object {
        val currentTimeMillis = DefaultValueSupplier(0)
        val newInstance = DefaultValueSupplier(1)
    }
}
