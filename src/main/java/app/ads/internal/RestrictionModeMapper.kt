package app.ads.internal

import io.bidmachine.protobuf.RestrictionMode

/** Restriction mode of the init response to 1..3; 0 for unknown. */
object RestrictionModeMapper {
    @JvmField
    val switchMap = IntArray(RestrictionMode.values().size).also {
        it[RestrictionMode.RESTRICTION_MODE_1.ordinal] = 1
        it[RestrictionMode.RESTRICTION_MODE_2.ordinal] = 2
        it[RestrictionMode.RESTRICTION_MODE_3.ordinal] = 3
    }
}
