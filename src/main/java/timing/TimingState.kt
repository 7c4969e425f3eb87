package timing

import kotlin.time.Duration

/** The first elapsed time measured for a load. */
class TimingState {
    var elapsed: Duration? = null
}
