package clicks

import io.bidmachine.EngagedClickTrackingObjectImpl

// Engaged-click detection settings of a view component.

/** How the creative is profiled; mode 1 turns the engaged-click flag off. */
class CreativeProfileInfo(@JvmField val mode: Int) {
    companion object {
        @JvmField val DEFAULT = CreativeProfileInfo(0)
    }
}

data class ClickInfo(val diffThreshold: Double, val baselineMultiplier: Double, val downscaleMaxSidePx: Int)

data class EngagedClickConfig(
    val interactionWindowMs: Long, @JvmField val clickInfo: ClickInfo?, val profile: CreativeProfileInfo,
    val tracking: EngagedClickTrackingObjectImpl?, val enabled: Boolean,
)
