/*
 * Declares how to build a DisplayRecoverer for one ad show; implementations may return null
 * instead.
 */
package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.model.AdObject

import kotlinx.coroutines.CoroutineScope as Scope

interface DisplayRecovererFactory {
    fun create(
        opportunityId: String,
        adObject: AdObject?,
        showOptions: AndroidShowOptions,
        scope: Scope,
    ): DisplayRecoverer?
}
