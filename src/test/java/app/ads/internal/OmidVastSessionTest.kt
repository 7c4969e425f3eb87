/*
 * Drives an OMID session for video ads through small tasks that each take the session and a
 * trailing mode number. Most work is posted to the main looper, so the test idles it before
 * checking what the AdEvents and MediaEvents objects recorded in their sent lists. The second test
 * checks that a device volume change is pushed into a registered WebView as JavaScript.
 */
package app.ads.internal

import android.os.Looper
import android.webkit.WebView
import com.google.android.gms.internal.ads.fz0
import com.google.android.gms.internal.ads.gy0
import com.google.android.gms.internal.ads.sy0
import com.google.android.gms.internal.ads.ty0
import com.google.android.gms.internal.ads.wy0
import com.iab.omid.library.appodeal.adsession.AdEvents
import com.iab.omid.library.appodeal.adsession.media.MediaEvents
import com.iab.omid.library.appodeal.adsession.media.VastProperties
import io.bidmachine.iab.vast.processor.VastAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vast.CacheSettings

@RunWith(RobolectricTestRunner::class)
class OmidVastSessionTest {
    @Test
    fun videoSessionReportsLoadImpressionMediaAndVolume() {
        val session = OmidVastSession().apply { adEvents = AdEvents(); mediaEvents = MediaEvents() }
        val response = CacheSettings().apply { vastAd = VastAd().apply { k = arrayListOf("verification") }; skipOffset = 5f }
        // Mode 0 starts the session from the cached response. Its VAST verification list and skip
        // offset of 5 are read here and used once the ad loads.
        AdSessionTask(session, response, 0).run()
        shadowOf(Looper.getMainLooper()).idle()
        // Loading sends the VAST properties first, carrying the skip offset, and then one more ad
        // event, for two in all.
        session.onAdLoaded(session.adEvents)
        assertEquals(listOf("verification"), session.verifications)
        assertEquals(5f, (session.adEvents.sent[0] as VastProperties).skipOffset)
        MediaEventTask(session, 0).run()
        VolumeTask(session, 0.5f, 0).run()
        // Mode 1 sends complete. Running it twice sends it twice, with no check for a repeat.
        MediaEventTask(session, 1).run()
        MediaEventTask(session, 1).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("resume", "volume 0.5", "complete", "complete"), session.mediaEvents.sent)
        assertEquals(2, session.adEvents.sent.size)
    }

    @Test
    fun deviceVolumeGoesToEveryOmidWebView() {
        val view = WebView(RuntimeEnvironment.getApplication())
        val registry = wy0().also { it.b.add(gy0(fz0(view, "ad1"))) }
        val owner = ty0().also { it.g.c = registry }
        // Volume mode 1 stores 0.25 on the owner. It then evaluates setDeviceVolume in the
        // registered WebView with that value and the id given at setup.
        VolumeTask(sy0().also { it.b = owner }, 0.25f, 1).run()
        assertEquals(0.25f, owner.g.a)
        assertEquals("omidBridge.setDeviceVolume(0.25,\"ad1\")", shadowOf(view).lastEvaluatedJavascript)
    }
}
