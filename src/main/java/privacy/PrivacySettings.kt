package privacy

/** Privacy flags set by the user; null means not set. */
data class PrivacySettings(
    val usPrivacy: String?,
    val coppa: Boolean?,
    val gdprApplies: Boolean?,
    val gdprConsent: Boolean?,
    val gdprConsentString: String?,
    val nonPersonalized: Boolean?,
    val gppString: String?,
    val gppSid: List<Int>?,
)
