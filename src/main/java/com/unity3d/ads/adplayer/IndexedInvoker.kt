/*
 * Wraps many unrelated zero-argument calls in one function type, picking the call by an integer
 * index and passing the stored target after casting it to the type that branch expects. Most
 * branches forward to a static helper. A few compute a value directly, such as a fresh random UUID
 * string, an array iterator or a formatted error message, and one blocks on a latch. A target of
 * the wrong type makes invoke throw ClassCastException.
 */
package com.unity3d.ads.adplayer

import android.location.Location

import com.inmobi.media.dm0
import com.inmobi.media.e9_2
import com.inmobi.media.g2_2
import com.inmobi.media.gn
import com.inmobi.media.hk0
import com.inmobi.media.j30
import com.inmobi.media.jq
import com.inmobi.media.lo
import com.inmobi.media.n8_2
import com.inmobi.media.p6_2
import com.inmobi.media.qc0
import com.inmobi.media.r2
import com.inmobi.media.r7_2
import com.inmobi.media.sv
import com.inmobi.media.tu
import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource
import com.unity3d.ads.core.data.datasource.AndroidGoogleAppIdDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.domain.capability.AndroidGatherQuickCapabilities
import com.unity3d.services.ads.offerwall.OfferwallEvent

import java.util.UUID



import latches.LatchHolder


/**
 * Target and index are public fields set once; null is accepted only by branches that do not cast
 * the target, namely 11 and 13.
 */
class IndexedInvoker(@JvmField val target: Any?, @JvmField val index: Int) : () -> Any? {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun invoke(): Any? =
        when (index) {
            0 -> {
                AndroidFullscreenWebViewAdPlayer.a(target as AndroidFullscreenWebViewAdPlayer)
            }
            1 -> {
                WebViewAdPlayer.f(target as OfferwallEvent)
            }
            // Indexes 2 to 4 each hand a caught class or method lookup error to its own handler,
            // while 5 passes the data source itself.
            2 -> {
                AndroidAdQualityVersionDataSource.a(
                    target as NoClassDefFoundError,
                )
            }
            3 -> {
                AndroidAdQualityVersionDataSource.b(
                    target as ClassNotFoundException,
                )
            }
            4 -> {
                AndroidAdQualityVersionDataSource.d(
                    target as NoSuchMethodError,
                )
            }
            5 -> {
                AndroidAdQualityVersionDataSource.c(target as AndroidAdQualityVersionDataSource)
            }
            6 -> {
                AndroidGoogleAppIdDataSource.a(target as AndroidGoogleAppIdDataSource)
            }
            7 -> {
                UniversalRequestDataStoreProvider.a(target as UniversalRequestDataStoreProvider)
            }
            8 -> {
                AndroidDiagnosticEventRepository.b(target as AndroidDiagnosticEventRepository)
            }
            9 -> {
                AndroidMediationRepository.a(target as AndroidMediationRepository)
            }
            10 -> {
                AndroidGatherQuickCapabilities.a(target as AndroidGatherQuickCapabilities)
            }
            // Returns the target unchanged, so this invoker works as a constant supplier.
            11 -> {
                target
            }
            // Each call creates a new iterator over the same array, starting from the first
            // element.
            12 -> {
                (target as Array<Any?>).iterator()
            }
            // A new random UUID is made on every call; the target is ignored.
            13 -> {
                UUID.randomUUID().toString()
            }
            // Blocks the calling thread until the latch opens, then returns Unit.
            14 -> {
                (target as LatchHolder).latch.await()
                Unit
            }
            // The cast binds before the concatenation, so a target that is not an Exception
            // throws, and an Exception is appended through its toString.
            15 -> {
                "Exception during showing MraidInterstitial in MraidActivity: " + target as Exception
            }
            16 -> {
                com.inmobi.media.d_2.b(target as () -> Any?)
            }
            17 -> {
                dm0.a(target as dm0)
            }
            18 -> {
                e9_2.b(target as n8_2)
            }
            19 -> {
                g2_2.b(target as g2_2)
            }
            20 -> {
                hk0.a(target as hk0)
            }
            21 -> {
                j30.a(target as Location)
            }
            22 -> {
                jq.a(target as jq)
            }
            23 -> {
                lo.d(target as lo)
            }
            24 -> {
                p6_2.e(target as p6_2)
            }
            25 -> {
                qc0.a(target as gn)
            }
            26 -> {
                r2.a(target as r2)
            }
            27 -> {
                r7_2.a(target as r7_2)
            }
            28 -> {
                sv.a(target as sv)
            }
            else -> {
                // Any index outside 0 to 28 reaches this call.
                tu.a(target as tu)
            }
        }
}
