/*
 * Supplies a DisplayRecovererFactory whose create call checks the session feature flags and builds
 * a DisplayRecoverer only when fullscreen display recovery is enabled. The recoverer gets the
 * captured repositories plus the per-show arguments and is started in the given scope before it is
 * handed back.
 */
@file:JvmName("DisplayRecovererKt")

package com.unity3d.ads.adplayer

import android.content.Context

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlinx.coroutines.CoroutineScope as Scope

/**
 * The five dependencies are captured once and shared by every recoverer this factory creates.
 */
fun displayRecovererFactory(
    sessionRepository: SessionRepository,
    focusRepository: FocusRepository,
    sendDiagnosticEvent: SendDiagnosticEvent,
    context: Context,
    orientationRepository: OrientationRepository,
): DisplayRecovererFactory {
    return object : DisplayRecovererFactory {
        override fun create(
            opportunityId: String,
            adObject: AdObject?,
            showOptions: AndroidShowOptions,
            scope: Scope,
        ): DisplayRecoverer? {
            // The flags are read again on each create call, so a change in the session's feature
            // flags affects later shows.
            val featureFlags = sessionRepository.featureFlags
            return if (featureFlags.recoverFullscreenDisplayEnabled) {
                DisplayRecoverer(
                    opportunityId = opportunityId,
                    adObject = adObject,
                    sessionRepository = sessionRepository,
                    focusRepository = focusRepository,
                    sendDiagnosticEvent = sendDiagnosticEvent,
                    context = context,
                    orientationRepository = orientationRepository,
                    showOptions = showOptions,
                ).also { it.start(scope) }
            } else {
                // Callers get null when recovery is disabled, and nothing is started.
                null
            }
        }
    }
}
