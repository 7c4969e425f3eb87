/*
 * Drives AdEventRelay, built over a different target in each test with an integer second argument,
 * through init retries, app set id scope filtering, the ad response cache, auction failure,
 * network config lookups and adapter and banner callbacks. The init test shares one InitState
 * whose retry action counts retries and whose networkStore records each outcome it receives. Time
 * moves only when a test idles the Robolectric main looper, so queued retries run only then. The
 * cache test uses the singleton AdCachePlacementStore and its static controls, so it resets both
 * before use.
 */
package io.bidmachine

import android.os.Looper
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.internal.consent_sdk.n_2
import com.google.android.gms.internal.measurement.xe_2
import errors.AdError
import io.bidmachine.protobuf.AdCachePlacementControl
import io.bidmachine.protobuf.InitResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quality.QualityTracker
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class AdEventRelayTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Incremented by the retry action handed to InitState, so it counts only retries that actually
     * ran once the looper was idled.
     */
    private var retries = 0
    private val results = mutableListOf<Any?>()
    /**
     * The networkStore override appends each error and each response that reaches it, in call
     * order.
     */
    private val state = InitState({ retries++ }, QualityTracker(app)).also {
        it.networkStore = object : NetworkStore {
            override fun onResult(error: AdError) { results.add(error) }
            override fun onSuccess(response: InitResponse) { results.add(response) }
        }
    }
    private val relay = AdEventRelay(InitHolder(state), 0)

    @Test
    fun initRetryBacksOffFromTwoSecondsToTheCapAndSuccessResetsIt() {
        // Each failure grows the delay: 2000 doubles to 4000, 8000, 16000, 32000, 64000 and
        // 128000, and the eighth failure stays at 128000, the cap.
        val delays = (1..8).map { relay.onResult(AdError(1, "x")); state.retryDelay }
        assertEquals(listOf(2000L, 4000, 8000, 16000, 32000, 64000, 128000, 128000), delays)
        // All eight retries were queued at time zero with delays of at most 128 seconds, so idling
        // 128 seconds runs each of them.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(128))
        assertEquals(8, retries)
        relay.onResult(AdError(1, "x"))
        // The ninth failure queues one more retry, and the success must drop it: after 200 more
        // seconds the count is still eight and the delay is back to 0.
        relay.onSuccess(InitResponse())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(200))
        assertEquals(8, retries)
        assertEquals(0L, state.retryDelay)
        // Nine AdErrors and the one InitResponse were each passed on to the networkStore.
        assertEquals(10, results.size)
        // A successful init is expected to leave a marker file at bm/quality/startup/ready under
        // filesDir.
        assertTrue(File(app.filesDir, "bm/quality/startup/ready").exists())
        // With a callback pending, a further failure must not start the backoff, so retryDelay
        // stays 0.
        state.pendingCallbacks.add(Any())
        relay.onResult(AdError(1, "x"))
        assertEquals(0L, state.retryDelay)
    }

    @Test
    fun appSetIdIsKeptOnlyForDeveloperScope() {
        val holder = xe_2()
        // In AdAppSetIdInfo, scope 1 is the app scope and 2 the developer scope; the cast to Any
        // makes Kotlin pick the relay's onSuccess overload that takes Any.
        AdEventRelay(holder, 6).onSuccess(AppSetIdInfo("app", 1) as Any)
        assertNull(holder.b)
        AdEventRelay(holder, 6).onSuccess(AppSetIdInfo("dev", 2) as Any)
        assertEquals("dev", holder.b)
    }

    // The controller holds its owner weakly; the test keeps the owner reachable.
    private val owner = Any()

    /**
     * Passing active true leaves h_2 false, and false sets it true; g always starts false, and the
     * active auction carries the given request and a fixed local URL.
     */
    private fun controller(active: Boolean, request: AdRequest = AdRequest()) = n_2().apply {
        e = NetworkAdUnitManager()
        f = WeakReference(owner)
        g = AtomicBoolean(false)
        h_2 = AtomicBoolean(!active)
        activeAuction = AuctionEntry(request, null, "https://127.0.0.1/auction")
    }

    /**
     * An interstitial response at the given price, with the string unit, which the active path
     * later shows as auctionResult.
     */
    private fun response(price: Double) = AdResponse(AdRequestParameters(AdsType.Interstitial), price, true, "unit")

    @Test
    fun adResponseCacheEvictsTheCheapestIdleAndGatesOnPrice() {
        val store = AdCachePlacementStore.getInstance()
        // SdkPrivacyAndBootTest also writes the interstitial control, so store and controls are
        // reset here; with control (2, 0) the store is expected to hold two responses in this
        // trace.
        store.responses.clear()
        AdCachePlacementStore.controls["interstitial"] = AdCachePlacementControl(2, 0)
        val cheap = response(1.0)
        // An inactive controller still caches the response, marks it Idle and releases it.
        AdEventRelay(controller(false), 0).cacheAdResponse(cheap)
        assertEquals(BundleEncoder.Idle, cheap.status)
        assertTrue(cheap.released)
        AdEventRelay(controller(false), 0).cacheAdResponse(response(2.0))
        // The store is full at 1.0 and 2.0, and 0.5 is below both, so it is turned away.
        AdEventRelay(controller(false), 0).cacheAdResponse(response(0.5))
        assertEquals(listOf(1.0, 2.0), store.responses.map { (it as AdResponse).price })
        val request = AdRequest()
        val dear = response(3.0)
        val active = controller(true, request)
        // The active controller's 3.0 response evicts the cheapest idle one, 1.0, which becomes
        // expired, and also reaches the waiting request together with the auction URL and unit.
        AdEventRelay(active, 0).cacheAdResponse(dear)
        assertTrue(cheap.expired)
        assertEquals(listOf(2.0, 3.0), store.responses.map { (it as AdResponse).price })
        assertSame(dear, request.response)
        assertEquals("https://127.0.0.1/auction", request.auctionUrl)
        assertEquals("unit", (active.e as NetworkAdUnitManager).auctionResult)
        assertNull(active.k())
    }

    @Test
    fun auctionFailureClearsTheNetworkAuctionAndFailsTheRequest() {
        val request = AdRequest()
        val active = controller(true, request)
        val error = AdError(3, "no fill")
        // A failed auction must clear the network ad unit manager and give the request the very
        // same error object.
        AdEventRelay(active, 0).handleAuctionFailure(error)
        assertTrue((active.e as NetworkAdUnitManager).cleared)
        assertSame(error, request.error)
        assertNull(active.k())
    }

    @Test
    fun networkParamsAndPreparedMediationConfigs() {
        val config = NetworkConfig().apply {
            networkParams["app_id"] = "a"
            typedMediationConfigs["banner"] = listOf(mapOf("placement_id" to "p"), mapOf("other" to "x"))
            typedMediationConfigs["interstitial"] = listOf(mapOf("other" to "x"))
        }
        val relay = AdEventRelay(config, 0)
        // Clearing the map that obtainNetworkParams returns must not touch what
        // getFromNetworkParams reads.
        relay.obtainNetworkParams().clear()
        assertEquals("a", relay.getFromNetworkParams("app_id"))
        // For Banner only the entry with placement_id survives, merged with the network params;
        // Interstitial's only entry lacks it and gives no key, and the String overload with
        // "interstitial" gives null.
        val configs = relay.obtainNetworkMediationConfigs(AdsFormat.Banner, AdsFormat.Interstitial)!!
        assertEquals(listOf(mapOf("app_id" to "a", "placement_id" to "p")), configs[AdsFormat.Banner])
        assertFalse(configs.containsKey(AdsFormat.Interstitial))
        assertNull(relay.obtainNetworkMediationConfigs("interstitial"))
        // Removing returns the old value and empties the config's own map, so removal writes
        // through to config.networkParams.
        assertEquals("a", relay.removeFromNetworkParams("app_id"))
        assertTrue(config.networkParams.isEmpty())
    }

    @Test
    fun adapterInitFansOutOnceAndBannerEventsReachTheListener() {
        val adapter = NetworkAdapter()
        val heard = mutableListOf<String>()
        adapter.initializeCallbackSet.add(object : InternalNetworkInitializationCallback {
            override fun onSuccess(adapter: NetworkAdapter) { heard.add("ok " + adapter.isInitialized.get()) }
            override fun onFail(adapter: NetworkAdapter, message: String) { heard.add(message) }
        })
        AdEventRelay(adapter, 0).onSuccess()
        // A fail after the success reaches no callback, so the set is fanned out once;
        // isInitialized is already true when the success callback runs.
        AdEventRelay(adapter, 0).onFail("late")
        assertEquals(listOf("ok true"), heard)
        val view = AdView()
        // A loaded banner view is expected to end up shown.
        AdEventRelay(view, 0).onAdLoaded(view)
        assertTrue(view.shown)
    }
}
