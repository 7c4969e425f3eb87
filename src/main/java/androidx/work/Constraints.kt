/*
 * Holds a set of run conditions as immutable fields and gives them value semantics: a network type
 * code, four boolean device-state requirements, two content-trigger delays and a set of content
 * URIs. Instances come from the full constructor or by copying another instance. equals, hashCode
 * and toString all read the same eight fields, so any added field must be wired into all three to
 * keep equal objects hashing alike. NONE is a shared instance with every requirement off, delays
 * of -1 and no URIs.
 */
package androidx.work

import android.net.Uri
import enums.MatchMode
import formatting.ScopeFormatter

class Constraints {

    @JvmField
    val requiredNetworkType: Int
    @JvmField
    val requiresCharging: Boolean
    @JvmField
    val requiresDeviceIdle: Boolean
    @JvmField
    val requiresBatteryNotLow: Boolean
    @JvmField
    val requiresStorageNotLow: Boolean
    @JvmField
    val contentTriggerUpdateDelayMillis: Long
    @JvmField
    val contentTriggerMaxDelayMillis: Long
    @JvmField
    val contentUriTriggers: Set<Uri>

    /**
     * Copies each field from another instance; the URI set is assigned by reference, so both
     * instances share the same Set object.
     */
    constructor(that: Constraints) {
        requiresCharging = that.requiresCharging
        requiresDeviceIdle = that.requiresDeviceIdle
        requiredNetworkType = that.requiredNetworkType
        requiresBatteryNotLow = that.requiresBatteryNotLow
        requiresStorageNotLow = that.requiresStorageNotLow
        contentTriggerUpdateDelayMillis = that.contentTriggerUpdateDelayMillis
        contentTriggerMaxDelayMillis = that.contentTriggerMaxDelayMillis
        contentUriTriggers = that.contentUriTriggers
    }

    /**
     * Takes every field explicitly with no checks, so negative delays such as the -1 used by NONE
     * are stored as given.
     */
    constructor(
        requiredNetworkType: Int,
        requiresCharging: Boolean,
        requiresDeviceIdle: Boolean,
        requiresBatteryNotLow: Boolean,
        requiresStorageNotLow: Boolean,
        contentTriggerUpdateDelayMillis: Long,
        contentTriggerMaxDelayMillis: Long,
        contentUriTriggers: Set<Uri>
    ) {
        this.requiredNetworkType = requiredNetworkType
        this.requiresCharging = requiresCharging
        this.requiresDeviceIdle = requiresDeviceIdle
        this.requiresBatteryNotLow = requiresBatteryNotLow
        this.requiresStorageNotLow = requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type, before the cast
        // below.
        if (other == null || Constraints::class.java != other.javaClass) return false

        val that = other as Constraints

        // Compares all eight fields; the URI sets compare by Set equality, so the order in which
        // they hold their elements does not matter.
        return requiresCharging == that.requiresCharging &&
            requiresDeviceIdle == that.requiresDeviceIdle &&
            requiresBatteryNotLow == that.requiresBatteryNotLow &&
            requiresStorageNotLow == that.requiresStorageNotLow &&
            contentTriggerUpdateDelayMillis == that.contentTriggerUpdateDelayMillis &&
            contentTriggerMaxDelayMillis == that.contentTriggerMaxDelayMillis &&
            requiredNetworkType == that.requiredNetworkType &&
            contentUriTriggers == that.contentUriTriggers
    }

    override fun hashCode(): Int {
        // Seeds the hash from requiredNetworkType passed through MatchMode.ordinal rather than
        // from the raw value that equals compares.
        var result = MatchMode.ordinal(requiredNetworkType)
        // Folds each remaining field in with the usual multiply-by-31 step, booleans as 1 or 0,
        // and each Long by XOR-ing its high 32 bits into its low 32 before truncating; for example
        // -1L folds to 0, so NONE's two delays add nothing beyond the multiplications.
        result = 31 *
            (
                31 *
            (
                31 *
                    (
                        31 *
                            (
                                31 *
                                    (
                                        31 *
                                            (
                                                31 * result +
                                                    (if (requiresCharging) 1 else 0)
                                                ) +
                                                    (if (requiresDeviceIdle) 1 else 0)
                                            ) +
                                                (if (requiresBatteryNotLow) 1 else 0)
                                        ) +
                                            (if (requiresStorageNotLow) 1 else 0)
                                    ) +
                                        (contentTriggerUpdateDelayMillis xor
                                            contentTriggerUpdateDelayMillis.ushr(32)
                                        )
                                            .toInt()
                            ) +
                                (contentTriggerMaxDelayMillis xor contentTriggerMaxDelayMillis.ushr(32)).toInt()
                        ) +
                            contentUriTriggers.hashCode()
        return result
    }

    /**
     * Renders requiredNetworkType through ScopeFormatter and the other fields in their default
     * string forms; the text ends with ", }" after the last field.
     */
    override fun toString(): String = "Constraints{" +
        "requiredNetworkType=" + ScopeFormatter.format(requiredNetworkType) +
        ", requiresCharging=" + requiresCharging +
        ", requiresDeviceIdle=" + requiresDeviceIdle +
        ", requiresBatteryNotLow=" + requiresBatteryNotLow +
        ", requiresStorageNotLow=" + requiresStorageNotLow +
        ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis +
        ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis +
        ", contentUriTriggers=" + contentUriTriggers +
        ", }"

    companion object {
        /**
         * Shared baseline built through the full constructor with named arguments: all
         * requirements off, both delays -1 and an empty URI set.
         */
        @JvmField
        val NONE: Constraints = Constraints(
            requiresCharging = false,
            requiresDeviceIdle = false,
            requiredNetworkType = 1,
            requiresBatteryNotLow = false,
            requiresStorageNotLow = false,
            contentTriggerUpdateDelayMillis = -1L,
            contentTriggerMaxDelayMillis = -1L,
            contentUriTriggers = emptySet()
        )
    }
}
