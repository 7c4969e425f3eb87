/*
 * Fills request signals from device and location data. Its four untyped constructor arguments are
 * cast differently for each kind, so a kind paired with the wrong arguments fails with
 * ClassCastException. Kind 0, kind 2 and the fallback write into a MaskedSignals builder. They
 * encode each value with ValueEncoder, pass it through the Signer's mask and convert it with
 * ByteConverter. Kind 3 sets plain values on a device builder, and kind 1 returns the result of a
 * module's handler.
 */
package app.ads.internal

import android.location.Location
import bytes.ByteConverter
import com.explorestack.protobuf.adcom.Context
import core.Module
import core.Request
import core.Settings
import encoding.ValueEncoder
import io.bidmachine.DeviceInfo
import io.bidmachine.UserAgentManager
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.w1_2
import location.LocationProvider

class SignalsCollector(
    private val kind: Int,
    private val source: Any,
    private val builder: Any,
    private val encryptor: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // With no location nothing is set, and the builder keeps its earlier values.
            val location = (source as LocationProvider).invoke() as Location?
            if (location != null) {
                val signals = builder as MaskedSignals.Builder
                val signer = encryptor as Signer
                // Latitude and longitude are narrowed from Double to Float, and accuracy is
                // truncated to Int, so 12.7 becomes 12.
                signals.setDeviceLat(ByteConverter.convert(signer.mask(ValueEncoder.encodeFloat(location.latitude.toFloat()))))
                signals.setDeviceLon(ByteConverter.convert(signer.mask(ValueEncoder.encodeFloat(location.longitude.toFloat()))))
                signals.setAccuracy(ByteConverter.convert(signer.mask(ValueEncoder.encodeInt(location.accuracy.toInt()))))
                signals.setLastfix(ByteConverter.convert(signer.mask(ValueEncoder.encodeLong(location.time))))
            }
            Unit
        }

        1 -> {
            val module = source as Module
            val request = builder as Request
            val settings = encryptor as Settings
            // This is the only branch whose result is not Unit: it passes the resolved request and
            // the current options value to the handler.
            module.handler.handle(request.resolve(), settings.options.value)
        }

        2 -> {
            val personalization = source as w1_2
            val ifv = personalization.n.b as String?
            if (ifv != null) {
                val signals = builder as MaskedSignals.Builder
                val signer = encryptor as Signer
                // A null or blank ifv leaves the field unset.
                if (!ifv.isBlank()) {
                    signals.setIfv(ByteConverter.convert(signer.mask(ValueEncoder.encodeString(ifv))))
                }
            }
            Unit
        }

        3 -> {
            val device = source as Context.Device.Builder
            val snapshot = builder as DeviceInfo
            device.setPxratio(snapshot.screenDensity)
            device.setPpi(snapshot.screenDpi)
            device.setModel(snapshot.model)
            val hwv = snapshot.hwv
            // Only hwv is optional. Pixel ratio, ppi and model are always set.
            if (hwv != null) {
                device.setHwv(hwv)
            }

            // In this branch the encryptor slot holds an Android Context, not a Signer. A null or
            // blank user agent is skipped.
            val userAgent = UserAgentManager.getUserAgent(encryptor as android.content.Context)
            if (userAgent != null) {
                if (!userAgent.isBlank()) {
                    device.setUa(userAgent)
                }
            }
            Unit
        }

        else -> {
            val signer = encryptor as Signer
            val phone = builder as MaskedSignals.Builder
            val snapshot = source as DeviceInfo

            // MCC/MNC and carrier are checked separately, so either one can be set without the
            // other.
            val mccmnc = snapshot.phoneMCCMNC
            if (mccmnc != null) {
                if (!mccmnc.isBlank()) {
                    phone.setMccmnc(ByteConverter.convert(signer.mask(ValueEncoder.encodeString(mccmnc))))
                }
            }

            val carrier = snapshot.phoneCarrier
            if (carrier != null) {
                if (!carrier.isBlank()) {
                    phone.setCarrier(ByteConverter.convert(signer.mask(ValueEncoder.encodeString(carrier))))
                }
            }
            Unit
        }
    }
}
