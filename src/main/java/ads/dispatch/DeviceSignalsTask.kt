/*
 * Bundles several deferred jobs into one no-argument function whose meaning is chosen by mode, and
 * the four captured values are cast to different types in each branch, so the caller must pass
 * them in the order that mode expects or invoke throws ClassCastException. Mode 0 applies a layout
 * action to a view, runs a task invoker, then hands the same view to a pending callback. Mode 1
 * fills a Device builder with readings from PrefsProvider, HeadsetDetector, w1_2 and DeviceInfo.
 * Mode 2 and every other mode write MaskedSignals fields, each encoded, masked through
 * SessionPrivacy and converted.
 */
package ads.dispatch

import android.content.Context
import android.os.SystemClock
import android.view.View
import app.support.PrefsProvider
import callbacks.PendingCallback
import com.google.protobuf.StringValue
import com.explorestack.protobuf.adcom.Context as AdcomContext
import headset.HeadsetDetector
import io.bidmachine.DeviceInfo
import io.bidmachine.UserAgentManager
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.w1_2
import io.bidmachine.y_2
import app.ads.internal.SessionPrivacy
import bytes.ByteConverter
import encoding.ValueEncoder
import bitmaps.TaskInvoker

// The captured values are interpreted differently depending on mode.
class DeviceSignalsTask(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val mode: Int
) : () -> Unit {
    /**
     * Nothing is returned; every branch writes into builders or calls objects passed in, so
     * results are read afterwards by whoever holds those builders.
     */
    override fun invoke() {
        when (mode) {
            // Here second must be a View: it is cast for the layout action but passed uncast to
            // the pending callback.
            0 -> {
                (first as TransitionViewAction).invoke(second as View)
                (third as TaskInvoker).invoke()
                (fourth as PendingCallback).invoke(second)
            }
            1 -> {
                val context = first as Context
                val deviceInfoService = third as w1_2
                val deviceInfo = fourth as DeviceInfo
                val builder = second as Device.Builder

                // An empty language list is skipped, so inputlanguage is only appended to when
                // there is at least one entry.
                PrefsProvider.getInputLanguages(context).let {
                    if (it.isNotEmpty()) {
                        builder.addAllInputlanguage(it)
                    }
                }
                // A null reading leaves batterylevel at its builder default; otherwise the value
                // is converted with toFloat.
                PrefsProvider.getBatteryLevel(context)?.let {
                    builder.batterylevel = it.toFloat()
                }
                PrefsProvider.getDeviceName(context)?.let {
                    // Blank names such as "  " are skipped as well as null ones.
                    if (!it.isBlank()) {
                        builder.devicename = it
                    }
                }
                PrefsProvider.getScreenBrightness(context)?.let {
                    builder.screenbright = it.toFloat()
                }
                // time is wall-clock milliseconds, while lastbootup is
                // SystemClock.elapsedRealtime, the milliseconds since boot including deep sleep;
                // both are set on every run.
                builder.time = System.currentTimeMillis()
                builder.lastbootup = SystemClock.elapsedRealtime()
                builder.lastbootupV2 = deviceInfoService.g(context)
                deviceInfoService.f(context)?.let {
                    if (it.isNotEmpty()) {
                        builder.addAllLastbootupHistory(it)
                    }
                }
                // Only the first headset name is kept; a null or empty list leaves headsetname
                // unset.
                HeadsetDetector.getConnectedHeadsets(context)
                    ?.takeIf { it.isNotEmpty() }
                    ?.firstOrNull()
                    ?.let {
                        builder.headsetname = it
                    }
                // The disk and memory fields below are each set only when their getter returns
                // non-null, and are converted with toLong.
                deviceInfo.getAvailableDiskSpaceInMB()?.let {
                    builder.diskspace = it.toLong()
                }
                deviceInfo.getTotalDiskSpaceInMB()?.let {
                    builder.totaldisk = it.toLong()
                }
                deviceInfo.getRam().getTotalMemBytes()?.let {
                    builder.totalmem = it.toLong()
                }
                deviceInfo.getRam().getFreeMemBytes()?.let {
                    builder.freemem = it.toLong()
                }
                // The CPU and GPU strings skip null and empty values, but unlike the device name a
                // blank string such as " " passes.
                deviceInfo.getCpu().getName()?.takeIf { it.isNotEmpty() }?.let {
                    builder.cpuname = it
                }
                deviceInfo.getCpu().getVendor()?.takeIf { it.isNotEmpty() }?.let {
                    builder.cpuvendor = it
                }
                deviceInfo.getGpu().getName()?.takeIf { it.isNotEmpty() }?.let {
                    builder.gpuname = it
                }
                deviceInfo.getGpu().getVendor()?.takeIf { it.isNotEmpty() }?.let {
                    builder.gpuvendor = it
                }
                // simCarrier is a StringValue wrapper, so an unset field can be told apart from a
                // set one.
                deviceInfo.getSimCarrier()?.takeIf { it.isNotEmpty() }?.let {
                    builder.simCarrier = StringValue.of(it)
                }
                // audioContext is replaced by a new AudioContext that holds only the volume level.
                deviceInfo.getAudio().getVolumeLevel(context)?.let {
                    builder.audioContext =
                        AdcomContext.Device.AudioContext.newBuilder().setVolumelevel(it.toFloat())
                            .build()
                }
            }
            2 -> {
                // Mode 2 passes every value through privacyInfo.mask before wrapping, so the
                // builder never gets the unencoded value.
                val builder = first as MaskedSignals.Builder
                val privacyInfo = second as SessionPrivacy
                val deviceInfo = third as DeviceInfo
                val context = fourth as Context

                // Each field follows the same pipeline: encode by type (density as float, dpi as
                // int, model as string), mask, then convert.
                builder.pxratio =
                    ByteConverter.convert(privacyInfo.mask(ValueEncoder.encodeFloat(deviceInfo.getScreenDensity())))
                builder.ppi =
                    ByteConverter.convert(privacyInfo.mask(ValueEncoder.encodeInt(deviceInfo.getScreenDpi())))
                builder.model =
                    ByteConverter.convert(privacyInfo.mask(ValueEncoder.encodeString(deviceInfo.getModel())))
                // hwv is optional and left unset on null, while pxratio, ppi and model are written
                // on every run.
                deviceInfo.getHWV()?.let {
                    builder.hwv = ByteConverter.convert(privacyInfo.mask(ValueEncoder.encodeString(it)))
                }
                // A null or blank user agent leaves ua unset.
                UserAgentManager.getUserAgent(context)?.takeIf { it.isNotBlank() }?.let {
                    builder.ua = ByteConverter.convert(privacyInfo.mask(ValueEncoder.encodeString(it)))
                }
            }
            else -> {
                // Any mode other than 0, 1 or 2, for example 3 or -1, ends up here.
                val deviceBuilder = first as AdcomContext.Device.Builder
                val builder = second as MaskedSignals.Builder
                val privacyInfo = third as SessionPrivacy
                val context = fourth as Context

                // The plain advertising id is zeroed; only the masked value is sent.
                deviceBuilder.ifa = "00000000-0000-0000-0000-000000000000"
                builder.ifa =
                    ByteConverter.convert(privacyInfo.mask(ValueEncoder.encodeString(y_2.a(context))))
                // lmt is encoded as 1 only when y_2.d is non-null and its isLimitAdTrackingEnabled
                // is true; a null y_2.d gives 0.
                builder.lmt =
                    ByteConverter.convert(privacyInfo.mask(ValueEncoder.encodeInt(if (y_2.d?.isLimitAdTrackingEnabled == true) 1 else 0)))
            }
        }
    }
}
