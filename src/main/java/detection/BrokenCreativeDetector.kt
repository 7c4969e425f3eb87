package detection

import creative.BrokenCreativeResult
import creative.CompletionMode
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/** Samples a shown creative until its completion mode says it is valid or broken. */
class BrokenCreativeDetector(@JvmField val settings: Settings, host: Any) {
    /** Threshold of the valid share and how results are reported. */
    class Settings(
        @JvmField val threshold: Double,
        @JvmField val validOnly: Boolean,
        @JvmField val allowRepeats: Boolean,
        @JvmField val completionMode: CompletionMode,
    )

    /** The detection's listener, held weakly. */
    class ListenerRef(target: Any) {
        private val ref = WeakReference(target)
        val target: Any? get() = ref.get()
    }

    @JvmField val listenerRef = ListenerRef(host)
    @JvmField val results = mutableListOf<BrokenCreativeResult>()
    @JvmField val checked = AtomicBoolean(false)
    @JvmField var sampleCount = 0
    @JvmField var sampleSize = 0
    @JvmField val startTimeMillis = System.currentTimeMillis()
    private val running = AtomicBoolean(true)

    fun isRunning() = running.get()

    fun stop() = running.set(false)
}
