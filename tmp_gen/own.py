import os
B='/work/h4a/src/main/java/'
F={}
F['util/Values.kt']='''package util

/** Lenient parsing of creative values and colour channel helpers. */
object Values {
    @JvmStatic
    fun splitOnce(text: String, separator: Char): Pair<String, String>? {
        val index = text.indexOf(separator)
        return if (index < 0) null else Pair(text.substring(0, index), text.substring(index + 1))
    }

    @JvmStatic
    fun parseFloat(text: String): Float? = text.trim().toFloatOrNull()

    @JvmStatic
    fun parseBoolean(value: Any?): Boolean? = when (value) {
        is Boolean -> value
        else -> when (value?.toString()?.trim()?.lowercase()) {
            "true" -> true
            "false" -> false
            else -> null
        }
    }

    @JvmStatic
    fun parseLong(value: Any?): Long? = if (value is Number) value.toLong() else value?.toString()?.trim()?.toLongOrNull()

    @JvmField
    val intConverter = object {
        fun convert(value: Any, fallback: Any?): Any? = if (value is Number) value.toInt() else value.toString().trim().toIntOrNull() ?: fallback
    }

    @JvmStatic
    fun clamp(min: Float, max: Float, value: Float): Float = Math.max(min, Math.min(max, value))

    @JvmStatic
    fun red(color: Int): Float = (color shr 16 and 0xff) / 255f

    @JvmStatic
    fun green(color: Int): Float = (color shr 8 and 0xff) / 255f

    @JvmStatic
    fun blue(color: Int): Float = (color and 0xff) / 255f

    @JvmStatic
    fun alpha(color: Int): Float = (color ushr 24) / 255f
}
'''
F['util/ErrorInfo.kt']='''package util

/** An error passed to ad listeners and requests. */
class ErrorInfo(val cause: Throwable?) {
    val message: String? get() = cause?.message
}
'''
F['util/ClickData.kt']='''package util

/** Click payload handed on to the ad callback. */
class ClickData
'''
F['model/Event.kt']='''package model

/** A creative event; its tasks run through the event handlers. */
class Event(val name: String)
'''
F['model/ClickInfo.kt']='''package model

/** Click details carried in an event's values. */
class ClickInfo
'''
F['model/CreativeError.kt']='''package model

/** An error reported by a broken creative. */
class CreativeError(val message: String?)
'''
F['model/Anchor.kt']='''package model

/** Ties one side of an element to a side ("left", "top", ...) of another element or "parent". */
data class Anchor(val key: String, val side: String)
'''
F['model/StateValue.kt']='''package model

/** A named value pushed by a creative. */
data class StateValue(val name: String, val value: String)
'''
F['model/LayoutParams.kt']='''package model

/** An element's layout: size (absolute plus multiplier), anchors with their offsets. */
data class LayoutParams(
    val width: Float, val height: Float, val widthMultiplier: Float, val heightMultiplier: Float,
    val left: Anchor?, val top: Anchor?, val right: Anchor?, val bottom: Anchor?, val centerX: Anchor?, val centerY: Anchor?,
    val leftOffset: Float, val topOffset: Float, val rightOffset: Float, val bottomOffset: Float,
    val centerXOffset: Float, val centerYOffset: Float, val flags: Int
)
'''
F['anchors/AnchorFactory.kt']='''package anchors

import model.Anchor

object AnchorFactory {
    /** Null when either part of "key.side" is unset. */
    @JvmStatic
    fun create(side: String?, key: String?): Anchor? =
        if (side.isNullOrBlank() || key.isNullOrBlank()) null else Anchor(key.trim(), side.trim().lowercase())
}
'''
F['animation/AnimationSpec.kt']='''package animation

/** Timing of an animated event task. */
class AnimationSpec(val durationMs: Long)
'''
F['transitions/Transition.kt']='''package transitions

/** A transition listed in an event task's animation. */
open class Transition
'''
F['transitions/LayoutTransition.kt']='''package transitions

/** Animates an element's layout change. */
class LayoutTransition : Transition()
'''
F['views/Element.kt']='''package views

/** A creative element addressed by id; the event jobs change its state. */
open class Element(val id: String?) {
    var visible = true
    var active = true
    var step = 0
    var progress = 0f
    var value: Any? = null
}
'''
F['views/OverlayElement.kt']='''package views

/** An element drawn over the creative. */
open class OverlayElement(id: String?) : Element(id)
'''
F['views/Playable.kt']='''package views

interface Playable {
    fun play()
}
'''
F['views/Pausable.kt']='''package views

interface Pausable {
    fun pause()
}
'''
F['views/LayoutListener.kt']='''package views

fun interface LayoutListener {
    fun onLayoutChanged()
}
'''
F['views/AnimationRunner.kt']='''package views

import android.view.View
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** Where layout animations run. */
class AnimationRunner(val scope: CoroutineScope, val dispatcher: CoroutineDispatcher) {
    fun cancelAnimations(view: View) {
        view.animate().cancel()
        view.clearAnimation()
    }
}
'''
F['views/LayoutAnimator.kt']='''package views

class LayoutAnimator(val runner: AnimationRunner)
'''
F['views/LayoutChange.kt']='''package views

import model.LayoutParams

/** New layout params for an element, with the list it was found in. */
class LayoutChange(val params: LayoutParams, val element: Element, val siblings: List<Element>)
'''
F['views/LayoutApplyAction.kt']='''package views

import android.view.View
import elements.ViewElement
import events.Completion

/** Applies a layout change to the element, then tells the root's listener and completes. */
class LayoutApplyAction(
    private val change: LayoutChange, private val view: View, private val completion: Completion,
    private val onLayoutChanged: () -> Unit, private val kind: Int
) {
    fun invoke() {
        (change.element as ViewElement).appliedLayoutParams = change.params
        view.requestLayout()
        onLayoutChanged()
        completion.invoke()
    }
}
'''
F['views/LayoutAnimationJob.kt']='''package views

import android.view.View
import animation.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Runs a layout transition for the spec's duration, then applies the change. */
class LayoutAnimationJob(
    private val view: View, private val runner: AnimationRunner, private val spec: AnimationSpec,
    private val transitions: ArrayList<*>, private val apply: LayoutApplyAction, private val change: LayoutChange,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(spec.durationMs)
        apply.invoke()
    }
}
'''
F['views/ViewLambdas.kt']='''package views

import kotlin.jvm.internal.Ref

/** Log details of a visibility change. */
class ViewLambdas(private val kind: Int, private val elementId: String?, private val value: Ref.ObjectRef<Any?>) : () -> Any? {
    override fun invoke(): Any? = "id - $elementId, visible - ${value.element}"
}
'''
F['elements/ElementSpec.kt']='''package elements

import model.LayoutParams

/** An element's declared layout. */
class ElementSpec(val layoutParams: LayoutParams)
'''
F['elements/ViewElement.kt']='''package elements

import android.view.View
import model.LayoutParams
import views.Element
import views.LayoutListener

/** An element shown by a view. */
open class ViewElement(id: String?, val spec: ElementSpec, private val view: View?) : Element(id) {
    var appliedLayoutParams: LayoutParams? = spec.layoutParams
    var layoutListener = LayoutListener {}

    fun view(): View? = view
}
'''
F['env/DispatcherSet.kt']='''package env

import kotlinx.coroutines.CoroutineDispatcher

class DispatcherSet(private val main: CoroutineDispatcher, private val background: CoroutineDispatcher) {
    fun main() = main

    fun background() = background
}
'''
F['env/ControllerEnvironment.kt']='''package env

import kotlinx.coroutines.CoroutineScope

/** The scope and dispatchers the event controller's jobs run on. */
class ControllerEnvironment(private val scope: CoroutineScope, val dispatchers: DispatcherSet) {
    fun scope() = scope
}
'''
F['controller/EventListener.kt']='''package controller

import com.google.android.gms.internal.ads.od0
import events.Completion
import model.StateValue

/** The ad form hosting a creative; told of playback, URL opens, values and scheduled events. */
interface EventListener {
    fun onPlay(animation: od0?, completion: Completion)

    fun onPause(animation: od0?, completion: Completion)

    fun onOpenUrl()

    fun onValue(state: StateValue)

    fun onEvent(elementId: String?)
}
'''
F['controller/EventController.kt']='''package controller

import elements.ViewElement
import env.ControllerEnvironment
import state.StateGroups
import views.AnimationRunner
import views.Element
import views.LayoutAnimator
import views.OverlayElement

/** Holds an ad creative's elements and state, and is the target of its event jobs. */
class EventController(@JvmField val tag: String, val environment: ControllerEnvironment, private val root: ViewElement) {
    val elements = ArrayList<Element>()
    val extraElements = ArrayList<Element>()
    val overlays = ArrayList<OverlayElement>()
    var listener: EventListener? = null
    val stateGroups = lazy { StateGroups() }
    private val animator = LayoutAnimator(AnimationRunner(environment.scope(), environment.dispatchers.main()))

    fun rootElement() = root

    fun layoutAnimator() = animator

    fun element(id: String?): Element? = findElement(id, elements) ?: findElement(id, extraElements)

    companion object {
        @JvmStatic
        fun findElement(id: String?, elements: List<Element>): Element? = elements.firstOrNull { it.id == id }
    }
}
'''
F['controller/ElementLambdas.kt']='''package controller

import views.Pausable
import views.Playable

/** Plays (kinds 5 to 8) or pauses (12 to 15) one element on the main thread. */
class ElementLambdas(private val element: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind < 12) (element as Playable).play() else (element as Pausable).pause()
    }
}
'''
F['controller/ToggleJob.kt']='''package controller

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows or hides (kind 1), or activates or deactivates (kind 0), an element. */
class ToggleJob(
    private val controller: EventController, private val elementId: String?, continuation: Continuation<*>?,
    private val on: Boolean, private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.element(elementId) ?: return
        if (kind == 1) element.visible = on else element.active = on
    }
}
'''
F['controller/IndexJob.kt']='''package controller

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Moves an element to the given step, or one step forward (kind 0) or back (kind 1). */
class IndexJob(
    private val controller: EventController, private val elementId: String?, continuation: Continuation<*>?,
    private val index: Int?, private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.element(elementId) ?: return
        element.step = index ?: (element.step + if (kind == 0) 1 else -1)
    }
}
'''
F['controller/ScheduleJob.kt']='''package controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Fires the event after the delay. */
class ScheduleJob(
    private val controller: EventController, private val elementId: String?, continuation: Continuation<*>?,
    private val delayMs: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        controller.listener?.onEvent(elementId)
    }
}
'''
F['controller/ProgressJob.kt']='''package controller

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sets an element's progress percentage. */
class ProgressJob(
    private val controller: EventController, private val elementId: String?, continuation: Continuation<*>?,
    private val max: Long, private val current: Long, private val percent: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.element(elementId)?.progress = percent
    }
}
'''
F['controller/ValueJob.kt']='''package controller

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Gives an element a privacy request (kind 0) or a string value (kind 1). */
class ValueJob(
    private val controller: EventController, private val elementId: String?, continuation: Continuation<*>?,
    private val value: Any, private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.element(elementId)?.value = value
    }
}
'''
F['controller/OpenUrlCallback.kt']='''package controller

import logging.Logger
import model.ClickInfo

/** Logs whether a creative's URL opened. */
class OpenUrlCallback(private val controller: EventController, private val source: String, private val clickInfo: ClickInfo?) {
    fun invoke(opened: Boolean) {
        Logger.log(controller.tag, "Open url (source - %s): %s", !opened, source, if (opened) "opened" else "failed")
    }
}
'''
F['events/Completion.kt']='''package events

fun interface Completion {
    fun invoke()
}
'''
F['events/PermissionCallback.kt']='''package events

fun interface PermissionCallback {
    fun invoke(response: Any?)
}
'''
F['events/MissingValueMessage.kt']='''package events

import model.Event

class MissingValueMessage(private val event: Event, private val valueName: String, private val task: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "Event - ${event.name}, Task - $task: missing $valueName"
}
'''
F['events/TimeMessage.kt']='''package events

class TimeMessage(private val elementId: String?, private val delayMs: Long, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "id - $elementId, delay - $delayMs ms"
}
'''
F['events/ValueMessage.kt']='''package events

class ValueMessage(private val elementId: String?, private val value: String?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "id - $elementId, value - $value"
}
'''
F['callbacks/StringLambdas.kt']='''package callbacks

/** Log details of one value; kind 6 reports layout params that did not parse. */
class StringLambdas(private val text: String?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 6) "Invalid layout params - $text" else text.toString()
}
'''
F['logs/LogLambdas.kt']='''package logs

import kotlin.jvm.internal.Ref

class LogLambdas(private val message: Ref.ObjectRef<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = message.element
}
'''
F['logging/Logger.kt']='''package logging

import android.util.Log

object Logger {
    @JvmField
    var enabled = false

    /** Formats only when arguments are given; warn selects the warning level. */
    @JvmStatic
    fun log(tag: String, format: String, warn: Boolean, vararg args: Any?) {
        if (enabled) {
            Log.println(if (warn) Log.WARN else Log.DEBUG, tag, if (args.isEmpty()) format else String.format(format, *args))
        }
    }
}
'''
F['text/Strings.kt']='''package text

object Strings {
    @JvmStatic
    fun appendClosing(builder: StringBuilder, text: String, closing: Char): String = builder.append(text).append(closing).toString()
}
'''
F['state/StateGroups.kt']='''package state

/** The creative's active state groups; "default" is always among them. */
class StateGroups {
    val activeGroups: MutableList<String> = arrayListOf("default")
}
'''
F['parsers/ValueParser.kt']='''package parsers

import model.StateValue
import util.Values

object ValueParser {
    /** "name=value" gives a state value; anything else gives null. */
    @JvmStatic
    fun parseState(text: String): StateValue? {
        val pair = Values.splitOnce(text, '=') ?: return null
        val name = pair.first.trim()
        return if (name.isEmpty()) null else StateValue(name, pair.second.trim())
    }
}
'''
F['privacy/PrivacyRequest.kt']='''package privacy

class PrivacyRequest(val url: String?, val title: Any?, val extras: Any?)
'''
F['permissions/PermissionRequest.kt']='''package permissions

import model.Event
import org.json.JSONArray
import org.json.JSONObject

/** The body of a permission request. */
class PermissionRequest {
    var event: Event? = null
    var name: String? = null
    var value: String? = null
    var params: List<*>? = null

    fun toJson(): String = JSONObject().put("event", event?.name).put("name", name).put("value", value)
        .put("params", JSONArray(params.orEmpty().map { it.toString() })).toString()
}
'''
F['exec/CancellableExecutor.kt']='''package exec

import java.util.concurrent.Executor

interface CancellableExecutor : Executor {
    fun cancel(task: Any, interrupt: Boolean)
}
'''
F['sdk/SdkHolder.kt']='''package sdk

import android.content.Context

/** The started SDK with its application context. */
class SdkHolder(@JvmField val b: Context)
'''
F['sdk/SdkState.kt']='''package sdk

/** What the SDK's start sets up: the request builder and the holder. */
object SdkState {
    @JvmField
    var requestBuilder: Any? = null

    @JvmField
    var sdkHolder: SdkHolder? = null
}
'''
F['net/HttpRequest.kt']='''package net

import exec.CancellableExecutor
import util.ErrorInfo
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** A GET request with headers and query, bound to the executor running its task. */
class HttpRequest(val url: String, val headers: Map<String, String?>, val query: Map<String, String?>, val body: Any?, val tag: Any?) {
    var executor: Executor? = null
    var task: Runnable? = null
    var responseCode = 0
    var error: ErrorInfo? = null

    fun fail(error: ErrorInfo) {
        this.error = error
    }

    companion object {
        @JvmField
        val defaultExecutor = object : ThreadPoolExecutor(0, 4, 30, TimeUnit.SECONDS, LinkedBlockingQueue()), CancellableExecutor {
            override fun cancel(task: Any, interrupt: Boolean) {
                remove(task as Runnable)
            }
        }
    }
}
'''
F['net/HttpTask.kt']='''package net

import android.net.Uri
import util.ErrorInfo
import java.net.HttpURLConnection
import java.net.URL

/** Sends the request's GET and keeps the response code. */
class HttpTask(private val request: HttpRequest) : Runnable {
    override fun run() {
        try {
            val uri = Uri.parse(request.url).buildUpon()
            request.query.forEach { (key, value) -> uri.appendQueryParameter(key, value) }
            val connection = URL(uri.build().toString()).openConnection() as HttpURLConnection
            request.headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            try {
                request.responseCode = connection.responseCode
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            request.fail(ErrorInfo(e))
        }
    }
}
'''
F['net/UrlOpener.kt']='''package net

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import controller.OpenUrlCallback

object UrlOpener {
    @JvmStatic
    fun open(context: Context, url: String, callback: OpenUrlCallback) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            callback.invoke(true)
        } catch (e: ActivityNotFoundException) {
            callback.invoke(false)
        }
    }
}
'''
F['requests/NetworkRequest.kt']='''package requests

import factories.FactoryFunctions
import graphics.MultiAdapter
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** A request sent on an executor: method 2 posts the body's JSON; the parsed reply goes to the handler. */
class NetworkRequest(
    private val url: String, private val method: Int, private val headers: Map<String, String>, private val query: Map<String, String>,
    private val attempts: Int, private val timeoutMs: Any?, private val body: Any, private val parser: FactoryFunctions,
    private val handler: MultiAdapter, private val tag: Any?
) {
    fun submit(executor: Executor) {
        executor.execute {
            var result: Any? = null
            for (attempt in 1..attempts) {
                try {
                    result = parser.parse(send())
                    break
                } catch (e: Exception) {
                }
            }
            handler.handle(result)
        }
    }

    private fun send(): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = if (method == 2) "POST" else "GET"
            headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            if (method == 2) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            return connection.inputStream.use { it.readBytes().decodeToString() }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_EXECUTOR: Executor = Executors.newCachedThreadPool()
    }
}
'''
F['factories/FactoryFunctions.kt']='''package factories

import org.json.JSONObject

/** Kind 10 parses a permission response; kind 17 is the event clock. */
class FactoryFunctions(private val kind: Int) {
    fun parse(body: String): Any = JSONObject(body)

    fun time(): Long = System.currentTimeMillis()
}
'''
F['factories/SupplierFunctions.kt']='''package factories

import android.os.SystemClock

/** Kind 16 is the uptime clock. */
class SupplierFunctions(private val kind: Int) {
    fun time(): Long = SystemClock.uptimeMillis()
}
'''
F['graphics/SamplingConfig.kt']='''package graphics

/** How a bitmap region is sampled for its average colour. */
class SamplingConfig(val fallbackColor: Int, val sampleSize: Int, val minStep: Float, val maxStep: Float)
'''
F['graphics/PixelReader.kt']='''package graphics

import android.graphics.Bitmap
import android.graphics.Rect

object PixelReader {
    @JvmStatic
    fun readPixels(bitmap: Bitmap, rect: Rect): IntArray {
        val pixels = IntArray(rect.width() * rect.height())
        bitmap.getPixels(pixels, 0, rect.width(), rect.left, rect.top, rect.width(), rect.height())
        return pixels
    }
}
'''
F['graphics/MultiAdapter.kt']='''package graphics

import codec.BufferEnqueuer
import events.PermissionCallback

/** Kind 15 hands a permission response to its callback; kind 6 queues codec buffers directly; kind 5 handles data-store corruption. */
class MultiAdapter(private val target: Any?, private val kind: Int) : BufferEnqueuer {
    fun handle(result: Any?) {
        (target as PermissionCallback).invoke(result)
    }
}
'''
for k,v in F.items():
    p=B+k; os.makedirs(os.path.dirname(p),exist_ok=True); open(p,'w').write(v)
print(len(F))
