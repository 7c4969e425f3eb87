package app.ads.internal

/** Consent values read from the IAB prefs. */
data class ConsentSnapshot(
    val consentString: String?,
    val subjectToGdpr: Boolean?,
    val tcString: String?,
    val tcfGdprApplies: Boolean?,
    val usPrivacy: String?,
    val gppString: String?,
    val gppSid: ArrayList<Int>?,
) {
    /** Purpose 1 consent of the TC string's core segment (bit 152); null when absent or malformed. */
    val tcfConsent: Lazy<TcfSignals?> = lazy {
        try {
            val core = java.util.Base64.getUrlDecoder().decode(tcString!!.substringBefore('.'))
            TcfSignals(core[19].toInt() and 0x80 != 0)
        } catch (e: Exception) {
            null
        }
    }
}
