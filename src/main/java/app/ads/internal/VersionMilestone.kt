/*
 * Records session statistics for one app version: the session count, the first and last session
 * times, and the session durations.
 */
package app.ads.internal

import versioning.AppVersion

data class VersionMilestone(
    val version: AppVersion,
    val sessionCount: Int,
    val firstSessionTime: Long,
    val lastSessionTime: Long,
    val currentSessionDuration: Long,
    val lastSessionDuration: Long,
)
