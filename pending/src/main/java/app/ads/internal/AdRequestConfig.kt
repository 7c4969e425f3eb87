package app.ads.internal

import io.bidmachine.DataRestrictionsImpl

/**
 * Immutable inputs for one ad request; data class equality compares every field.
 */
data class AdRequestConfig(
    val assetId: String,
    val kind: AdKind,
    val placement: Placement,
    val consent: ConsentSnapshot,
    val trackedFormats: List<*>,
    val selectedFormat: PrivacyGroup,
    val dataRestrictions: DataRestrictionsImpl,
    val fallbackSigner: Signer,
)
