/*
 * Holds install-referrer details. Every field is nullable, so any of them may be absent.
 */
package app.ads.internal

data class InstallInfo(
    val installReferrerUrl: String?,
    val installVersion: String?,
    val installReferrerClickSec: Long?,
    val installBeginSec: Long?,
    val installReferrerClickServerSec: Long?,
    val installBeginServerSec: Long?,
    val isGooglePlayInstant: Boolean?,
)
