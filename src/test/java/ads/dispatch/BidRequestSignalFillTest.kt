/*
 * Checks SwitchedAction kinds that fill bid request signals. Kind 1 copies a supplied location
 * into a Geo builder and leaves it untouched when the supplier returns null, and kind 2 merges
 * targeting data into a Geo. Kind 4 copies a value into an SDK Device's ifv. Kind 5 fills the
 * adcom advertising id and limit-tracking flag, and kind 6 fills the operator code and name.
 */
package ads.dispatch

import android.content.Context
import android.location.Location
import android.telephony.TelephonyManager
import com.explorestack.protobuf.adcom.Context.Device
import com.explorestack.protobuf.adcom.Context.Geo
import io.bidmachine.DeviceInfo
import io.bidmachine.TargetingParams
import io.bidmachine.w1_2
import io.bidmachine.y_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BidRequestSignalFillTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun geoFromLastLocationAndTargetingData() {
        val location = Location("gps").apply { latitude = 59.5; longitude = 10.25; accuracy = 12.9f; time = 1000L }
        val geo = Geo.Builder()
        SwitchedAction(1, { location }, geo).invoke()
        assertEquals(listOf(59.5f, 10.25f), listOf(geo.lat, geo.lon))
        // Accuracy 12.9 is stored as 12, cut to a whole number, and the fix time goes to lastfix.
        assertEquals(12, geo.accur)
        assertEquals(1000L, geo.lastfix)
        val unknown = Geo.Builder().also { it.accur = 3 }
        SwitchedAction(1, { null }, unknown).invoke()
        // A null location leaves the preset accur of 3 in place.
        assertEquals(3, unknown.accur)

        geo.zip = "0150"
        val data = TargetingParams.Data().apply { city = "Oslo"; deviceLocation = Location("net").apply { latitude = 1.0; longitude = 2.0 } }
        SwitchedAction(2, data, geo).invoke()
        // The city comes from the data; the zip already on the builder is kept because the data
        // sets none.
        assertEquals(listOf("Oslo", "0150"), listOf(geo.city, geo.zip))
        // The data's device location replaces lat and lon, while accur keeps the 12 from the
        // earlier fill.
        assertEquals(listOf(1f, 2f), listOf(geo.lat, geo.lon))
        assertEquals(12, geo.accur)
    }

    @Test
    fun deviceIdsTrackingAndOperator() {
        val sdk = w1_2()
        val device = io.bidmachine.protobuf.sdk.Device.Builder()
        sdk.n.b = "ifv-1"
        SwitchedAction(4, sdk, device).invoke()
        // The second run with an empty value must not overwrite "ifv-1".
        sdk.n.b = ""
        SwitchedAction(4, sdk, device).invoke()
        assertEquals("ifv-1", device.ifv)

        val adcom = Device.Builder()
        SwitchedAction(5, adcom, context).invoke()
        // With y_2.d unset, lmt ends false; once it holds an Info with "ad-id" and true, ifa and
        // lmt follow that value.
        assertEquals(false, adcom.lmt)
        y_2.d = y_2.Info("ad-id", true)
        SwitchedAction(5, adcom, context).invoke()
        // y_2.d is static, so it is reset to keep other tests unaffected.
        y_2.d = null
        assertEquals("ad-id", adcom.ifa)
        assertTrue(adcom.lmt)

        val phone = shadowOf(context.getSystemService(TelephonyManager::class.java))
        phone.setNetworkOperator("24201")
        // An empty operator name leaves the existing carrier "kept" in place, while mccmnc takes
        // the operator code.
        phone.setNetworkOperatorName("")
        adcom.carrier = "kept"
        SwitchedAction(6, DeviceInfo(context), adcom).invoke()
        assertEquals(listOf("24201", "kept"), listOf(adcom.mccmnc, adcom.carrier))
    }
}
