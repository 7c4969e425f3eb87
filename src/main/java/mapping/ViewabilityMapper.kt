package mapping

import io.bidmachine.protobuf.rendering.Rendering
import viewability.ViewabilityConfig

object ViewabilityMapper {
    /** Null when the block is absent or out of range (percent outside 0..100, negative time). */
    @JvmStatic
    fun mapViewability(proto: Rendering.ViewabilityConfiguration?): ViewabilityConfig? {
        if (proto == null || proto.visiblePercent !in 0..100 || proto.visibleTimeMs < 0) return null
        return ViewabilityConfig(proto.visiblePercent, proto.visibleTimeMs)
    }
}
