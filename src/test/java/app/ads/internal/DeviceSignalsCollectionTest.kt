/*
 * Runs a signal collector in several modes, picked by its first argument, and reads back what it
 * wrote. It works against Robolectric's location and telephony shadows and a device info object.
 * Masked values land in a shared MaskedSignals builder keyed by field name, while the device mode
 * fills a Context.Device builder directly. Unmasking uses the same SessionPrivacy mask call, as
 * the assertions show, so applying it to a stored field returns the plain bytes.
 */
package app.ads.internal

import android.location.Location
import android.location.LocationManager
import com.explorestack.protobuf.adcom.Context
import io.bidmachine.DeviceInfo
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.w1_2
import location.LocationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class DeviceSignalsCollectionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test gets a new instance and so an empty builder. The ifv test clears it by hand
     * between its two runs.
     */
    private val signals = MaskedSignals.Builder()
    private val signer = SessionPrivacy("session")

    /**
     * Passes the stored bytes through mask again to recover the original value.
     */
    private fun unmasked(name: String) = signer.mask(signals.fields[name]!!.toByteArray())!!

    @Test
    fun lastKnownLocationIsMasked() {
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.5; longitude = 13.25; accuracy = 12.7f; time = 1000L }
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        SignalsCollector(0, LocationProvider(app), signals, signer).invoke()
        // Latitude is stored as a 4-byte float and the fix time as an 8-byte long. Accuracy is
        // stored as an int, so 12.7 reads back as 12.
        assertEquals(52.5f, ByteBuffer.wrap(unmasked("deviceLat")).float)
        assertEquals(12, ByteBuffer.wrap(unmasked("accuracy")).int)
        assertEquals(1000L, ByteBuffer.wrap(unmasked("lastfix")).long)
    }

    @Test
    fun ifvIsMaskedAndABlankOneSkipped() {
        val sdk = w1_2().also { it.n.b = "ifv-1" }
        SignalsCollector(2, sdk, signals, signer).invoke()
        assertArrayEquals("ifv-1".toByteArray(), unmasked("ifv"))
        signals.fields.clear()
        // A value that is only a space writes no field at all.
        SignalsCollector(2, w1_2().also { it.n.b = " " }, signals, signer).invoke()
        assertEquals(emptySet<String>(), signals.fields.keys)
    }

    @Test
    fun carrierSignalsAreMasked() {
        shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).apply {
            setNetworkOperator("26201")
            setNetworkOperatorName("Net")
        }
        SignalsCollector(4, DeviceInfo(app), signals, signer).invoke()
        assertArrayEquals("26201".toByteArray(), unmasked("mccmnc"))
        assertArrayEquals("Net".toByteArray(), unmasked("carrier"))
    }

    @Test
    fun deviceFieldsFillTheAdcomDevice() {
        val device = Context.Device.Builder()
        SignalsCollector(3, device, DeviceInfo(app), app).invoke()
        // Pixel density comes from the display's densityDpi, and the user agent comes from
        // UserAgentManager.
        assertEquals(app.resources.displayMetrics.densityDpi, device.ppi)
        assertEquals(android.os.Build.MODEL, device.model)
        assertEquals(io.bidmachine.UserAgentManager.getUserAgent(app), device.ua)
    }
}
