/*
 * Runs creative event handlers against a controller whose scope and dispatchers are all
 * Dispatchers.Unconfined. Launched work therefore starts at once on the test thread, and most
 * checks can follow a call directly. Each handler takes a numeric task code, the triggering event,
 * an optional target id, a value or argument list, and a Completion that counts finished tasks.
 * Outside effects go through the listener set in init, the Robolectric shadows for video and
 * activities, or a local HTTP server. SdkState and Logger are global, so they are reset after each
 * test.
 */
package app.core

import android.content.Intent
import android.view.View
import android.widget.VideoView
import com.google.android.gms.internal.ads.od0
import com.sun.net.httpserver.HttpServer
import controller.EventController
import controller.EventListener
import elements.ElementSpec
import elements.VideoElement
import elements.ViewElement
import env.ControllerEnvironment
import env.DispatcherSet
import events.Completion
import events.PermissionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.Logger
import model.Anchor
import model.Event
import model.LayoutParams
import model.StateValue
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowVideoView
import sdk.SdkHolder
import sdk.SdkState
import java.net.InetSocketAddress
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CreativeEventHandlersTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Unconfined runs each coroutine in the caller's thread until its first suspension, which is
     * why results show without waiting.
     */
    private val unconfined = Dispatchers.Unconfined
    private val base = LayoutParams(0f, 0f, 1f, 1f, null, null, null, null, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0)
    private val controller = EventController(
        "Creative", ControllerEnvironment(CoroutineScope(unconfined), DispatcherSet(unconfined, unconfined)),
        ViewElement("root", ElementSpec(base), View(context))
    )
    private val video = VideoView(context)
    private val banner = ViewElement("banner", ElementSpec(base), View(context))
    /**
     * The outer holder adds the source name vast, which appears in log lines.
     */
    private val handlers = SwitchableHolder(SwitchableHolder(controller, context), "vast")
    private val event = Event("click")
    /**
     * Holds listener callbacks and fired events. Polling with a timeout lets tests wait for work
     * done on other threads.
     */
    private val seen = ArrayBlockingQueue<Any>(8)
    private var completions = 0
    private val done = Completion { completions++ }

    init {
        // The video sits in elements and the banner in extraElements. Targeted tasks find the
        // banner by its id.
        controller.elements.add(VideoElement("video", ElementSpec(base), video))
        controller.extraElements.add(banner)
        controller.listener = object : EventListener {
            // Play and pause complete at once, so each one counts toward completions.
            override fun onPlay(animation: od0?, completion: Completion) = completion.invoke()
            override fun onPause(animation: od0?, completion: Completion) = completion.invoke()
            override fun onOpenUrl() { seen.add("open") }
            override fun onValue(state: StateValue) { seen.add(state) }
            override fun onEvent(elementId: String?) { seen.add("fired $elementId") }
        }
    }

    @After
    fun reset() {
        // These fields are static and outlive a test, so later tests would otherwise see an
        // enabled logger or a set builder and holder.
        Logger.enabled = false
        SdkState.requestBuilder = null
        SdkState.sdkHolder = null
    }

    @Test
    fun playAndPauseReachEveryPlayableElement() {
        // Code 23 starts the video and code 24 pauses it, even with a null target.
        handlers.handlePlay(23, event, null, done)
        assertEquals(ShadowVideoView.START, shadowOf(video).currentVideoState)
        handlers.handlePause(24, event, null, done)
        assertEquals(ShadowVideoView.PAUSE, shadowOf(video).currentVideoState)
        assertEquals(2, completions)
    }

    @Test
    fun changeLayoutAppliesParsedConstraints() {
        // Parsing gives a left anchor on parent.left with offset 8, width 0.5 and top 12, and the
        // unknown key bogus is ignored. The fourth value, 1 in base, comes out 0.
        handlers.changeLayout(25, event, "banner", "left=parent.left+8;width=*0.5;top=12;bogus=1", null, done)
        val expected = LayoutParams(0f, 0f, 0.5f, 0f, Anchor("parent", "left"), null, null, null, null, null, 8f, 12f, 0f, 0f, 0f, 0f, 0)
        assertEquals(expected, banner.appliedLayoutParams)
        // A blank spec restores the element's base layout params.
        handlers.changeLayout(25, event, "banner", " ", null, done)
        assertEquals(base, banner.appliedLayoutParams)
        assertEquals(2, completions)
    }

    @Test
    fun showHideAndActivateElements() {
        handlers.changeVisibility(10, event, "banner", null, listOf("false"), done)
        assertFalse(banner.visible)
        handlers.changeActivity(26, event, "banner", "false", done)
        assertFalse(banner.active)
        // Code 9 with the unparsable value maybe leaves the banner hidden. The log test shows code
        // 9 with true.
        handlers.changeVisibility(9, event, "banner", "maybe", null, done)
        assertFalse(banner.visible)
        assertEquals(3, completions)
    }

    @Test
    fun openUrlTellsTheListenerAndOpensIt() {
        // Code 2 reads the URL from the argument list and code 3 from the value. Both notify the
        // listener and start an ACTION_VIEW activity.
        handlers.openUrl(2, event, null, listOf("https://example.com/a"), done)
        handlers.notifyOpenUrl(3, event, "https://example.com/b", null, done)
        val app = shadowOf(context)
        val opened = listOf(app.nextStartedActivity, app.nextStartedActivity)
        assertEquals(listOf("https://example.com/b", "https://example.com/a"), opened.map { it.dataString })
        assertEquals(Intent.ACTION_VIEW, opened[0].action)
        assertEquals(listOf("open", "open"), seen.toList())
    }

    @Test
    fun updateStatePushesTheParsedValue() {
        handlers.updateState(13, event, "level=2", done)
        // Without an equals sign nothing is pushed, yet the task still completes.
        handlers.updateState(13, event, "level", done)
        assertEquals(listOf(StateValue("level", "2")), seen.toList())
        assertEquals(2, completions)
    }

    @Test
    fun toggleStateGroupsAddsOnceAndKeepsDefault() {
        handlers.toggleStateGroups(18, event, "&promo &intro", done)
        // promo is not added twice and intro is removed. default stays active even though !default
        // asks to drop it.
        handlers.toggleStateGroups(18, event, "&promo !intro !default", done)
        assertEquals(listOf("default", "promo"), controller.stateGroups.value.activeGroups)
    }

    @Test
    fun progressGivesAnUncappedPercentage() {
        // Arguments may be strings or numbers, so 7500 of 30000 gives 25 percent.
        handlers.updateProgress(11, event, "banner", listOf("30000", 7500), done)
        assertEquals(25f, banner.progress)
        // 150 of 100 gives 150, with no cap at 100.
        handlers.updateProgress(11, event, "banner", listOf(100, 150), done)
        assertEquals(150f, banner.progress)
        // A total of 0 leaves the previous 150 in place instead of dividing by zero.
        handlers.updateProgress(11, event, "banner", listOf(0, 5), done)
        assertEquals(150f, banner.progress)
    }

    @Test
    fun scheduleFiresTheEventAfterTheDelay() {
        // Only one firing arrives, so the negative delay schedules nothing. The delay of 20 fires
        // the named event through onEvent.
        handlers.scheduleEvent(12, event, "later", "-1", done)
        handlers.scheduleEvent(12, event, "later", "20", done)
        assertEquals("fired later", seen.poll(10, TimeUnit.SECONDS))
        assertNull(seen.poll(100, TimeUnit.MILLISECONDS))
    }

    @Test
    fun stepForwardAndBack() {
        handlers.applyStepAction(19, event, "banner", null, done)
        handlers.applyStepAction(19, event, "banner", null, done)
        // Two applies take the step to 2 and one revert brings it back to 1. An argument sets the
        // step directly, here to 4.
        handlers.revertStepAction(20, event, "banner", null, done)
        assertEquals(1, banner.step)
        handlers.applyStepAction(19, event, "banner", listOf("4"), done)
        assertEquals(4, banner.step)
    }

    @Test
    fun trackUrlSendsTheUserAgent() {
        val agents = ArrayBlockingQueue<String>(1)
        val server = serve { exchange -> agents.add(exchange.requestHeaders.getFirst("User-Agent")); "" }
        SdkState.sdkHolder = SdkHolder(context)
        // With an SDK holder set, the tracking request carries a User-Agent header with the
        // expected prefix.
        handlers.trackUrl(1, event, "http://127.0.0.1:${server.address.port}/track", done)
        assertTrue(agents.poll(5, TimeUnit.SECONDS)!!.startsWith("Mozilla/5.0 (Linux; Android"))
        server.stop(0)
    }

    @Test
    fun permissionRequestPostsAndCallsBack() {
        val bodies = ArrayBlockingQueue<String>(1)
        val server = serve { exchange -> bodies.add(exchange.requestBody.readBytes().decodeToString()); "{\"granted\":true}" }
        val url = "http://127.0.0.1:${server.address.port}/permission"
        val replies = ArrayBlockingQueue<Any>(2)
        handlers.requestPermission("camera", event, "on", listOf("a"), url, PermissionCallback { replies.add(it ?: "none") })
        // Without a request builder the callback gets null at once, so poll needs no wait.
        assertEquals("none", replies.poll())
        SdkState.requestBuilder = Any()
        handlers.requestPermission("camera", event, "on", listOf("a"), url, PermissionCallback { replies.add(it ?: "none") })
        // With a builder set, the name is posted as JSON and the server's JSON reply is handed
        // back.
        assertTrue((replies.poll(5, TimeUnit.SECONDS) as JSONObject).getBoolean("granted"))
        assertEquals("camera", JSONObject(bodies.poll()).getString("name"))
        server.stop(0)
        // Once the server is stopped the request fails, and the callback again gets null.
        handlers.requestPermission("camera", event, "on", listOf("a"), url, PermissionCallback { replies.add(it ?: "none") })
        assertEquals("none", replies.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun logLineNamesEachTaskCode() {
        Logger.enabled = true
        handlers.changeVisibility(9, event, "banner", "true", null, done)
        assertEquals("Event - click (source - vast), Task - show (id - banner, visible - true)", ShadowLog.getLogsForTag("Event").last().msg)
        // Codes 1 through 26 each log a distinct task name, from track for 1 to change_activity
        // for 26.
        val names = (1..26).map { handlers.logTask(it, event, null); ShadowLog.getLogsForTag("Event").last().msg.substringAfter("Task - ") }
        assertEquals(26, names.toSet().size)
        assertEquals(listOf("track", "change_activity"), listOf(names.first(), names.last()))
    }

    private fun serve(reply: (com.sun.net.httpserver.HttpExchange) -> String): HttpServer {
        // Port 0 lets the system pick a free port, which tests read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = reply(exchange).toByteArray()
            // The body length is sent up front so the client knows where the response ends.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return server
    }
}
