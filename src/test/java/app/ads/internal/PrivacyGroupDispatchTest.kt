/*
 * Checks how a five-slot privacy restriction value is built from a bit mask. Its dispatch helpers
 * pick one of the given actions by the restriction in a slot. Copies are made through the
 * five-argument constructor, replacing only the first slot.
 */
package app.ads.internal

import org.junit.Assert.assertEquals
import org.junit.Test

class PrivacyGroupDispatchTest {
    @Test
    fun maskConstructorAndDispatchRunTheActionOfEachGroup() {
        val log = StringBuilder()
        // Mask 28 (4, 8 and 16) yields PASS in the second slot and SUPPRESS in the other four.
        val r = PrivacyGroupRestrictions(4 or 8 or 16)
        assertEquals(PrivacyGroupRestrictions(PrivacyRestriction2.SUPPRESS, PrivacyRestriction2.PASS, PrivacyRestriction2.SUPPRESS,
            PrivacyRestriction2.SUPPRESS, PrivacyRestriction2.SUPPRESS), r)
        // Precise location is SUPPRESS here, so the drop action runs.
        r.dispatchPreciseLocation({ log.append("pass ") }, { log.append("drop ") })
        PrivacyGroupRestrictions.dispatchSensitiveId(PrivacyGroupRestrictions(0).let {
            PrivacyGroupRestrictions(PrivacyRestriction2.PASS, it.network, it.preciseLocation, it.deviceFingerprint, it.demographics)
        }, { log.append("pass ") }, { log.append("drop ") })
        // With MASK in the first slot the third action runs, which completes the log drop pass
        // mask.
        PrivacyGroupRestrictions(PrivacyRestriction2.MASK, r.network, r.preciseLocation, r.deviceFingerprint, r.demographics)
            .runForSensitiveId({ log.append("0") }, { log.append("1") }, { log.append("mask") })
        assertEquals("drop pass mask", log.toString())
    }
}
