/*
 * Writes IAB keys to the consent preferences file and sets user PrivacySettings on a w1_2
 * instance, then checks the privacy restrictions, group masks, boot history, one-time init and
 * placement controls that result. Static values that outlive one test are put back before the init
 * test uses them.
 */
package io.bidmachine

import android.app.Activity
import app.ads.internal.PrivacyGroupRestrictions
import app.ads.internal.PrivacyRestriction
import app.ads.internal.PrivacyRestriction2.MASK
import app.ads.internal.PrivacyRestriction2.PASS
import app.support.PrefsProvider
import consent.ConsentPrefs
import io.bidmachine.protobuf.AdCachePlacementControl
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.protobuf.RestrictionMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import privacy.PrivacySettings
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class SdkPrivacyAndBootTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("consent", 0)
    /**
     * The consent preferences file is handed in as ConsentPrefs so the IAB keys each test writes
     * are the ones read.
     */
    private val sdk = w1_2().also { it.f.consentPrefs = ConsentPrefs(prefs) }

    /**
     * Only the second argument (coppa) and the fourth (gdprConsent) are ever set; the rest stay
     * null.
     */
    private fun settings(coppa: Boolean? = null, gdprConsent: Boolean? = null) =
        PrivacySettings(null, coppa, null, gdprConsent, null, null, null, null)

    @Test
    fun privacyConfigAppliesTheStoredModeToCcpaOptOut() {
        prefs.edit().putString("IABUSPrivacy_String", "1YYN").commit()
        assertEquals(PrivacyGroupRestrictions(17), sdk.c(app)!!.groupRestrictions)
        // A stored restriction_mode of 1 is expected to surface as restrictionMode 2, with
        // CCPA_OPT_OUT as the only restriction and only the first and fifth groups masked.
        PrefsProvider.get(app).edit().putInt("restriction_mode", 1).commit()
        val config = sdk.c(app)!!
        assertEquals(2, config.restrictionMode)
        assertEquals(listOf(PrivacyRestriction.CCPA_OPT_OUT), config.restrictions)
        assertEquals(PrivacyGroupRestrictions(MASK, PASS, PASS, PASS, MASK), config.groupRestrictions)
    }

    @Test
    fun strictestRestrictionWinsPerGroup() {
        prefs.edit().putString("IABUSPrivacy_String", "1YYN").commit()
        // Adding COPPA to the same US privacy string raises the expected groups from 17 to 31, so
        // each group keeps the strictest setting.
        sdk.f.userSettings = settings(coppa = true)
        assertEquals(PrivacyGroupRestrictions(31), sdk.a(1)!!.groupRestrictions)
    }

    @Test
    fun tcfPurposeOneConsentLiftsTheGdprRestriction() {
        // Twenty bytes with only the top bit of the last byte set, bit 152 counting from zero, are
        // base64url-encoded without padding to form the first segment; .x adds a second one.
        val core = ByteArray(20).also { it[19] = 0x80.toByte() }
        prefs.edit().putInt("IABTCF_gdprApplies", 1)
            .putString("IABTCF_TCString", Base64.getUrlEncoder().withoutPadding().encodeToString(core) + ".x").commit()
        assertEquals(listOf(PrivacyRestriction.NONE), sdk.a(1)!!.restrictions)
        // A user gdprConsent of false overrides the consent bit in the TC string.
        sdk.f.userSettings = settings(gdprConsent = false)
        assertEquals(listOf(PrivacyRestriction.GDPR_NO_CONSENT), sdk.a(1)!!.restrictions)
    }

    @Test
    fun bootHistoryPutsThisBootFirstWithoutDuplicates() {
        // The expected list starts with g(app) and keeps 5 and 7 once each in stored order; a new
        // instance must give the same list, so repeated reads in one boot don't grow it.
        PrefsProvider.get(app).edit().putString("last_bootup_history", "[5, 7, 5]").commit()
        val history = sdk.f(app)
        assertEquals(listOf(sdk.g(app), 5L, 7L), history)
        assertEquals(history, w1_2().f(app))
    }

    @Test
    fun oneTimeInitTracksActivitiesAndStartsAnalytics() {
        // These static values outlive a single test in the JVM, so they are set back to false; the
        // second h call must not throw.
        w1_2.E.set(false)
        s1_2.a.set(false)
        w1_2.h(app)
        w1_2.h(app)
        // The started activity must be the one held in r1_2.current, and analytics must hold the
        // application as its context.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, r1_2.current.get())
        assertSame(app, io.bidmachine.analytics.BidMachineAnalytics.context)
    }

    @Test
    fun initResponseFillsThePlacementControlsTheCacheReads() {
        // The first numbers of the two controls, 4 and 3, add up to the expected maxCacheSize of
        // 7, and the interstitial entry must be the very same control object.
        val control = AdCachePlacementControl(4, 1)
        sdk.b(null, InitResponse(restrictionMode = RestrictionMode.RESTRICTION_MODE_3,
            adCachePlacementControlMap = mapOf("interstitial" to control, "rewarded" to AdCachePlacementControl(3, 1))), null)
        assertSame(control, AdCachePlacementStore.controls["interstitial"])
        assertEquals(7, cache.CacheSettings.maxCacheSize)
    }
}
