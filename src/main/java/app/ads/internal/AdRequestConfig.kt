/*
 * Immutable bundle of a session id, a restriction mode and the privacy, consent and
 * data-restriction objects passed together, compared on all eight fields.
 */
package app.ads.internal

import io.bidmachine.DataRestrictionsImpl
import privacy.PrivacySettings

data class AdRequestConfig(
    val sessionId: String,
    val restrictionMode: Int,
    val privacySettings: PrivacySettings,
    val consent: ConsentSnapshot,
    val restrictions: List<*>,
    val groupRestrictions: PrivacyGroupRestrictions,
    val dataRestrictions: DataRestrictionsImpl,
    val sessionPrivacy: SessionPrivacy,
)
