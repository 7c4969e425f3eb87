/*
 * Produces a timing message or records a timing when invoked. Variant 0 reports startMs as given.
 * Variant 1 measures wall-clock time. Other variants store an elapsed duration into a TimingState.
 */
package bitmaps

import android.os.SystemClock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import timing.TimingState

internal class TimingMessage(
    private val target: Any?,
    private val startMs: Long,
    private val variant: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (variant) {
            0 -> return "target - ${target}, timeMs - ${startMs}"
            1 -> {
                val builder = StringBuilder().append(target).append(" took ")
                // startMs must come from System.currentTimeMillis here: start 1000 and now 1250
                // give "x took 250 ms".
                return builder.append(System.currentTimeMillis() - startMs).append(" ms").toString()
            }
            else -> {
                // In this branch the target must be a TimingState, and startMs must come from
                // SystemClock.elapsedRealtime to match the clock used below.
                val timing = target as TimingState
                // Only the first measurement is recorded
                if (timing.elapsed == null) {
                    timing.elapsed = (SystemClock.elapsedRealtime() - startMs).toDuration(DurationUnit.MILLISECONDS)
                }
                return Unit
            }
        }
    }
}
