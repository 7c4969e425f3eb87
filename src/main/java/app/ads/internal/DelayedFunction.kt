/*
 * Single-argument function chosen by kind. Kind 0 blocks the calling thread for the given number
 * of milliseconds and returns Unit. Any other kind wraps a Context in a ContextProvider.
 */
package app.ads.internal

import android.content.Context
import io.bidmachine.ContextProvider

class DelayedFunction(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val delayMillis = input as Number
            Thread.sleep(delayMillis.toLong())
            Unit
        }
        else -> ContextProvider(input as Context)
    }

    companion object {
        val sleeper = DelayedFunction(0)
        val contextFactory = DelayedFunction(1)
    }
}
