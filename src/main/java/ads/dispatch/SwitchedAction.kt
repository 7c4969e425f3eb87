/*
 * Packs twenty small zero-argument actions into one Function0, and invoke picks one by switching
 * on kind. Each branch casts receiver and argument to the types it expects. Some branches fill
 * protobuf geo and device builders from location, targeting and device data. Others release a
 * cache store, resume a continuation, detach hosts from a phase controller, format log messages,
 * or open preferences and store files. All three fields are fixed at construction, so a receiver
 * or argument of the wrong type for the chosen kind fails with ClassCastException only when invoke
 * runs.
 */
package ads.dispatch

import ads.form.ActionHost
import ads.form.DeferredAction
import ads.form.PhaseController
import cache.CacheEntry
import cache.CacheKey
import com.google.android.gms.internal.ads.je1
import common.AdTimeoutException
import common.Base64Codec
import core.MainThread as UiExecutor
import adkit.ViewUtils
import download.DownloadFailure
import java.io.File
import java.util.Objects
import loading.AdLoader
import logging.Logger as DebugLog
import params.CacheParams
import phase.PhaseCallback
import model.PhaseEvent
import placeholder.PlaceholderAction
import storage.StoreFiles
import bitmaps.TaskInvoker

// Several small actions share this class; [kind] selects the one that runs.
class SwitchedAction(kind: Int, receiver: Any?, argument: Any?) : kotlin.jvm.internal.Lambda<kotlin.Any?>(0), kotlin.jvm.functions.Function0<kotlin.Any?> {

    /**
     * Its type depends on kind: a WeakReference for kind 0, a Location supplier for kind 1, a File
     * for kind 13, and so on.
     */
    val receiver = receiver

    val argument = argument

    /**
     * Values 0 to 19 select a named branch; any other value, including negatives, runs the final
     * else branch.
     */
    val kind = kind

    /**
     * Side-effect branches return Unit, message branches return a String, and kinds 12 and 18
     * return the object they create.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // get returns null once the view has been collected; preparation is then skipped,
                // but the argument callback still runs.
                val view = (receiver as java.lang.ref.WeakReference<android.view.View?>).get()
                if (view != null) {
                    ViewUtils.prepareView(view)
                }
                (argument as kotlin.jvm.functions.Function0<*>).invoke()
                Unit
            }
            1 -> {
                (receiver as kotlin.jvm.functions.Function0<android.location.Location?>)().let {
                    if (it != null) {
                        (argument as com.explorestack.protobuf.adcom.Context.Geo.Builder).apply {
                            // Coordinates narrow from double to float, and toInt truncates
                            // accuracy, so 12.9 becomes 12; lastfix takes Location.time in epoch
                            // milliseconds.
                            lat = it.latitude.toFloat()
                            lon = it.longitude.toFloat()
                            accur = it.accuracy.toInt()
                            lastfix = it.time
                        }
                    }
                }
                Unit
            }
            2 -> (receiver as io.bidmachine.TargetingParams.Data).let {
                val targetMessage = argument as com.explorestack.protobuf.adcom.Context.Geo.Builder
                // Only non-null values overwrite the builder, so a missing city, zip or device
                // location keeps whatever the builder already held.
                it.city?.let { targetMessage.city = it }
                it.zip?.let { targetMessage.zip = it }
                it.deviceLocation?.apply {
                    targetMessage.lat = this.latitude.toFloat()
                    targetMessage.lon = this.longitude.toFloat()
                }
                Unit
            }
            3 -> {
                // The result is a log message, with the cache params passed through
                // Base64Codec.encode before they are interpolated.
                val record = this.receiver as io.bidmachine.q_2
                "${record.b.actionValue}. Collected cache params: ${Base64Codec.encode(this.argument as CacheParams)}"
            }
            4 -> ((this.receiver as io.bidmachine.w1_2).n.b as String?).let {
                if (it != null) {
                    val targetMessage = this.argument as io.bidmachine.protobuf.sdk.Device.Builder
                    // Empty strings are skipped as well as null ones, so ifv is only ever set to a
                    // non-empty value.
                    if (it.isNotEmpty()) {
                        targetMessage.ifv = it
                    }
                }
                Unit
            }
            5 -> (this.receiver as com.explorestack.protobuf.adcom.Context.Device.Builder).let { builder ->
                builder.ifa = io.bidmachine.y_2.a(this.argument as android.content.Context)
                // Comparing with true maps a null holder or a null flag to false.
                builder.lmt = (io.bidmachine.y_2.d?.isLimitAdTrackingEnabled == true)
                Unit
            }
            6 -> (this.receiver as io.bidmachine.DeviceInfo).let {
                val targetMessage = this.argument as com.explorestack.protobuf.adcom.Context.Device.Builder
                it.phoneMCCMNC?.let {
                    if (it.isNotEmpty()) {
                        targetMessage.mccmnc = it
                    }
                }
                it.phoneCarrier?.let {
                    if (it.isNotEmpty()) {
                        targetMessage.carrier = it
                    }
                }
                Unit
            }
            7 -> (this.receiver as CacheEntry).store.let {
                val key = this.argument as CacheKey
                // The removal and the emptiness check run under the same lock, so no key can be
                // added between them. Release runs only when this call removed the last key, so
                // removing a key that is absent never releases.
                synchronized(it.lock) {
                    val removed = it.keys.remove(key)
                    if (removed && it.keys.isEmpty()) {
                        it.release()
                    }
                }
                Unit
            }
            8 -> {
                (this.receiver as kotlin.coroutines.Continuation<android.view.View>).resumeWith(Result.success(this.argument as android.view.View))
                Unit
            }
            9 -> (this.receiver as ActionHost).let {
                // The host is flagged detached before it leaves controller.phases and before the
                // removal is notified.
                it.isDetached = true
                val controller = this.argument as PhaseController
                DebugLog.log(controller.tag, "removeAndDestroyAdPhaseController (%s)", false, it)
                controller.phases.remove(it)
                controller.notifyRemoved(it)
                Unit
            }
            10 -> (this.receiver as PhaseController).let {
                (it.holder.ref.get() as AdLoader?)?.let { loader ->
                    loader.onError(AdTimeoutException("Ad loading timeout after display"))
                    AdLoader.release(loader)
                }
                (this.argument as TaskInvoker).invoke()
                Unit
            }
            11 -> (this.receiver as PlaceholderAction).let { placeholderAction ->
                placeholderAction.host.isDetached = true
                ((argument as PhaseController).holder.ref.get() as AdLoader?)?.let {
                    DebugLog.log(it.tag, "removePlaceholder (%s)", false, placeholderAction)
                    UiExecutor.post(DeferredAction(placeholderAction, 3))
                }
                Unit
            }
            12 -> (this.receiver as ActionHost).let {
                // requireNonNull throws NullPointerException when adUnit is null, so no phase is
                // built without one.
                AdPhase(it.placement, Objects.requireNonNull(it.adUnit), it.config.value, (this.argument as PhaseCallback))
            }
            13 -> "Hold media file ${(this.receiver as File).name}, holder: ${this.argument}"
            14 -> "Download failed (${(this.receiver as DownloadFailure).error.message}): ${this.argument}"
            15 -> "target - ${this.receiver}, lockVisibility - ${(this.argument as kotlin.jvm.internal.Ref.BooleanRef).element}"
            16 -> (this.argument as android.graphics.PointF).let { "SimulateClick: distribution=$receiver, normalized=(${it.x}, ${it.y})" }
            17 -> (this.argument as android.webkit.ConsoleMessage).let {
                when {
                    (this.receiver as String?).isNullOrEmpty() -> ""
                    else -> " at ${this.receiver}"
                }.let { sourceIdentifier ->
                    "${it.message()}$sourceIdentifier:${it.lineNumber()}"
                }
            }
            // MODE_PRIVATE keeps the preferences file readable only by the calling app.
            18 -> (this.receiver as android.content.Context).getSharedPreferences(this.argument as String, android.content.Context.MODE_PRIVATE)
            // The stored file's name is the string b with ".preferences_pb" appended.
            19 -> StoreFiles.storeFile(this.receiver as android.content.Context, (this.argument as je1).b + ".preferences_pb")
            else -> {
                (this.receiver as androidx.work.n_2).invoke(this.argument as PhaseEvent)
                Unit
            }
        }
    }


}
