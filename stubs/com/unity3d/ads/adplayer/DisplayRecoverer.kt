// Stand-in for the Unity Ads SDK's fullscreen display recoverer (com.unity3d.ads.adplayer.DisplayRecoverer).
package com.unity3d.ads.adplayer

import android.content.Context
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineScope

class DisplayRecoverer(
    val opportunityId: String,
    val adObject: AdObject?,
    val sessionRepository: SessionRepository,
    val focusRepository: FocusRepository,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val context: Context,
    val orientationRepository: OrientationRepository,
    val showOptions: AndroidShowOptions,
) {
    var scope: CoroutineScope? = null

    fun start(scope: CoroutineScope) {
        this.scope = scope
    }
}
