/*
 * Feeds one set of targeting data through two mappers, each run once in mode 0 and once in mode 1.
 * One mapper fills an adcom user record. The other writes user id, external ids, birth year,
 * gender and keywords as masked signals under a session key.
 */
package app.ads.internal

import com.explorestack.protobuf.adcom.Context
import io.bidmachine.TargetingParams
import io.bidmachine.protobuf.sdk.MaskedSignals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class TargetingSignalsTest {
    private val data = TargetingParams.Data().apply {
        userId = "u1"
        // The second external id has an empty source. Only the one with source src shows up as a
        // segment.
        externalUserIdList = listOf(TargetingParams.ExternalUserId("src", "v"), TargetingParams.ExternalUserId("", "x"))
        birthdayYear = 1990
        gender = TargetingParams.Gender.Female
        keywords = listOf("a", "b")
    }

    @Test
    fun targetingDataFillsTheUserRecord() {
        val user = Context.User.Builder()
        UserDataMapper(data, user, 0).invoke()
        UserDataMapper(data, user, 1).invoke()
        // The record is checked only after both modes have run.
        assertEquals("u1", user.id)
        assertEquals(listOf("src"), user.data.single().segments.map { it.id })
        // Gender Female becomes F, and the keyword list is joined with commas into a,b.
        assertEquals(listOf(1990, "F", "a,b"), listOf(user.yob, user.gender, user.keywords))
    }

    @Test
    fun targetingDataIsMaskedWithTheSessionKey() {
        val signals = MaskedSignals.Builder()
        val signer = SessionPrivacy("session")
        SignalsMapper(data, signals, signer, 0).invoke()
        SignalsMapper(data, signals, signer, 1).invoke()
        val userId = signals.fields["userId"]!!.toByteArray()
        // Masking the stored bytes again gives back u1.
        assertArrayEquals("u1".toByteArray(), signer.mask(userId))
        assertEquals(setOf("userId", "externalUserIds", "yob", "gender", "keywords"), signals.fields.keys)
    }
}
