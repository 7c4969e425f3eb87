package app.ads.internal

import io.bidmachine.DataRestrictionsImpl
import privacy.PrivacySettings

/**
 * Immutable inputs for one ad request; data class equality compares every field.
 */
data class AdRequestConfig(
    val assetId: String,
    val kind: Int,
    val placement: PrivacySettings,
    val consent: ConsentSnapshot,
    val trackedFormats: List<*>,
    val selectedFormat: PrivacyGroupRestrictions,
    val dataRestrictions: DataRestrictionsImpl,
    val fallbackSigner: SessionPrivacy,
)
