/*
 * Gathers many unrelated roles in one class. The type code set by each constructor picks the role,
 * and first and second hold that role's two collaborators. Methods never check type: each one
 * casts first and second to what its role expects, so call a method only on an instance built for
 * its role. Event-task methods run on a type 20 handler whose first is a type 4 holder with the
 * application context and the EventController; they log through logTask, launch background jobs or
 * notify the listener, then invoke completion or pass it on. Other roles cover codecs, renderers,
 * PAT and WebVTT parsing, atomic files, work-database queries, playlists and media, consent and ad
 * callbacks.
 */
package app.core

import adevents.AdListener
import ads.AdSession
import anchors.AnchorFactory
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.Surface
import android.view.View

import androidx.fragment.app.l1_2
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl

import animation.AnimationSpec
import audio.AudioProcessor
import audiorender.AudioRenderer
import audiorender.DefaultSink
import bits.ParsableBits
import bridge.AdListenerBridge
import callbacks.StringLambdas
import cards.CardFrame
import chain.ProcessorChain
import codec.AsyncBufferEnqueuer
import codec.BufferEnqueuer
import codec.CodecAdapterFactory
import codec.CodecConfig
import codec.ThreadSupplier
import codecs.AdCodecFactory
import codecs.CodecDescriptor
import codecs.CodecExtras
import codecs.QueueingHelper
import codecselect.CodecSelector

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.games.snapshot.SnapshotMetadataChange
import com.google.android.gms.internal.ads.go0
import com.google.android.gms.internal.ads.od0
import com.google.android.gms.internal.ads.p12
import com.google.android.gms.internal.ads.p9_2
import com.google.android.gms.internal.ads.z22
import com.google.android.gms.nearby.connection.DiscoveryOptions
import com.google.android.gms.nearby.connection.Payload
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import components.ComponentFactory
import components.ComponentProvider
import contexts.ContextResolver
import controller.ElementLambdas
import controller.EventController
import controller.IndexJob
import controller.OpenUrlCallback
import controller.ProgressJob
import controller.ScheduleJob
import controller.ToggleJob
import controller.ValueJob
import conversions.AdErrors
import conversions.ParserSupport
import cues.CueList
import datasource.DataStream
import datastore.DataStores
import deps.CapabilitiesSource
import deps.ChainProvider
import drm.DrmListener
import elements.ViewElement
import env.ControllerEnvironment
import errors.AdError
import events.Completion
import events.MissingValueMessage
import events.PermissionCallback
import events.TimeMessage
import events.ValueMessage
import exec.CancellableExecutor
import extract.ExtractorOutput
import factories.FactoryFunctions
import factories.SupplierFunctions
import failures.Failures
import gamesapi.SnapshotCommit
import graphics.MultiAdapter
import graphics.PixelReader
import graphics.SamplingConfig
import hls.MediaPlaylist
import hls.MultivariantPlaylist
import hls.PlaylistParserFactory
import images.DecoderFactories
import images.ImageRenderer
import inject.Factory
import inject.InstanceProvider

import io.bidmachine.AdProcessCallback
import io.bidmachine.UserAgentManager
import io.bidmachine.z1_2

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import kotlinx.coroutines.CoroutineScope as Scope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext as JobContext
import kotlin.jvm.internal.Ref

import loading.ResponseParser
import logging.Logger
import logs.LogLambdas
import mediaerrors.ParserFailure
import mediation.AdCallbackAdapter
import mediautil.AsyncCodecAdapter
import mediautil.Checks
import mediautil.ColorParser
import mediautil.CueConsumer
import mediautil.ParsableBytes
import mediautil.TimestampAdjuster
import metadata.MetadataRenderer
import mimes.Mimes
import model.Anchor
import model.ClickInfo
import model.CreativeError
import model.Event
import model.LayoutParams
import model.StateValue
import modules.ContextModule
import motion.MotionRenderer
import nearby.ConnectionsClientImpl
import nearby.ConnectionsService
import nearby.TaskResultCallback
import net.HttpRequest
import net.HttpTask
import app.playable.MainThread
import net.UrlOpener
import parsers.ValueParser
import permissions.PermissionRequest
import playback.LoadEventDispatch
import playback.MediaSourceHolder
import playback.Renderer
import playback.RendererOutput
import playlist.Playlist
import pmt.PmtReader
import privacy.PrivacyRequest
import privacyflow.PendingRequest
import privacyflow.RequestCallback
import privacystate.PrivacyState
import providers.ValueProvider
import requests.NetworkRequest
import results.ResultData
import sdk.SdkState
import serialization.SettingsSerializer
import services.ContextService
import sinks.SinkBuilder
import source.LoadInfo
import source.MediaPeriodKey
import source.MediaSourceListener
import state.StateGroups
import subtitleparsing.OutputOptions
import subtitles.SubtitleParser
import text.Strings
import textrender.TextRenderer
import transitions.LayoutTransition
import transitions.Transition
import ts.SectionPayloadReader
import ts.SectionReader
import ts.TsExtractor
import unreachable.Unreachable
import uploader.EventStore
import uploader.SchedulerConfig
import uploader.Uploader
import util.ClickData
import util.ErrorInfo
import util.Values
import videorender.VideoRenderer
import viewability.ViewabilityEvent
import views.AnimationRunner
import views.Element
import views.LayoutAnimationJob
import views.LayoutApplyAction
import views.LayoutChange
import views.OverlayElement
import views.Pausable
import views.Playable
import views.ViewLambdas
import webvtt.CssParser
import webvtt.CssStyle
import webvtt.CueEntry
import webvtt.CueParser
import webvtt.WebvttHeader
import workdb.InsertAdapter
import workdb.PreferenceEntry
import workdb.PreferenceStore
import workdb.SharedStatement
import workdb.TagStore

/**
 * Multi-purpose holder: [type] selects the role an instance plays, while [first] and [second]
 * carry the collaborators that role works with.
 */
class SwitchableHolder : ValueProvider, Factory, SubtitleParser, PreferenceStore, TagStore, SectionPayloadReader,
    OnSuccessListener<Any?>, RemoteCall<ConnectionsService, TaskCompletionSource<Any?>>, MediaSourceListener, DrmListener,
    ComponentFactory, PlaylistParserFactory, RequestCallback, CodecAdapterFactory, AdCodecFactory, AdListener,
    ResponseParser {

    /**
     * Role code fixed at construction. No method reads it except get(), so calling a method meant
     * for another role fails at its first cast rather than being rejected up front.
     */
    @JvmField
    val type: Int

    /**
     * Primary collaborator of the role. Examples: the type 4 holder for a type 20 handler, the
     * callback-thread supplier for type 24, the base file for type 0. release() sets it to null.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary collaborator of the role. Examples: the source name for a type 20 handler, the
     * queueing-thread supplier for type 24, the backup file for type 0. release() sets it to null.
     */
    @JvmField
    var second: Any? = null

    /**
     * Type 15 keeps the context and a CodecSelector, which createRenderers reads back. Any other
     * type keeps the context and a lazy value built from l1_2 with this holder.
     */
    constructor(context: Context, type: Int) {
        this.type = type
        when (type) {
            15 -> {
                first = context
                second = CodecSelector(context)
            }
            else -> {
                first = context
                second = lazy(l1_2(this, 19))
            }
        }
    }

    /**
     * Generic constructor that stores both collaborators as given. The playlist parser factory
     * methods use it to build type 29 wrappers, with a delegate parser as first and a key list as
     * second.
     */
    constructor(type: Int, first: Any?, second: Any?) {
        this.type = type
        this.first = first
        this.second = second
    }

    /**
     * Same as the generic constructor but takes second before first. The Boolean takes no part in
     * the stored state.
     */
    constructor(second: Any?, first: Any?, marker: Boolean, type: Int) {
        this.type = type
        this.second = second
        this.first = first
    }

    /**
     * Type 14 keeps the endpoint id and the payload that accept() later sends through the
     * connections service.
     */
    constructor(client: ConnectionsClientImpl, endpointId: String, payload: Payload) {
        type = 14
        first = endpointId
        second = payload
    }

    /**
     * Type 28 ad listener. first is the bridge whose callback receives the ad events below, and
     * second is the application context that onStateValue resolves.
     */
    constructor(context: Context, listener: AdListenerBridge) {
        type = 28
        first = listener
        second = context.applicationContext
    }

    /**
     * Type 20 event-task handler. first is the type 4 holder giving the context and controller,
     * and second is the source name that logTask prints and that the URL tasks pass to
     * OpenUrlCallback.
     */
    constructor(holder: SwitchableHolder, source: String) {
        type = 20
        first = holder
        second = source
    }

    /**
     * Type 4 stores the application context, not the given one; notifyOpenUrl and openUrl later
     * pass it to UrlOpener. second is the controller that every task method reaches through
     * holder.second.
     */
    constructor(controller: EventController, context: Context) {
        type = 4
        second = controller
        first = context.applicationContext
    }

    /**
     * Type 23 keeps the sampling settings and the pixel reader that averageColor uses.
     */
    constructor(config: SamplingConfig, reader: PixelReader) {
        type = 23
        first = config
        second = reader
    }

    /**
     * Only the role code is set; first and second stay null.
     */
    constructor(marker: Byte, type: Int) {
        this.type = type
    }

    /**
     * Type 10 pairs the database with InsertAdapter variant 6, and every other type uses variant
     * 1. getLongValue, getTagsForWorkSpecId and insertPreference all read the database from first.
     */
    constructor(database: WorkDatabase_Impl, type: Int) {
        this.type = type
        when (type) {
            10 -> {
                first = database
                second = InsertAdapter(database, 6)
                SharedStatement(database, 20)
            }
            else -> {
                first = database
                second = InsertAdapter(database, 1)
            }
        }
    }

    /**
     * Type 0 atomic-file role. The backup path is the base path plus .bak, so data.xml pairs with
     * data.xml.bak, and startWrite uses both.
     */
    constructor(file: File) {
        type = 0
        first = file
        second = File(file.path + ".bak")
    }

    /**
     * Type 8 WebVTT role: first is the reusable input buffer and second the CSS parser. parseCues
     * resets both on every call, so one instance cannot parse two documents at the same time.
     */
    constructor() {
        type = 8
        first = ParsableBytes()
        second = CssParser()
    }

    /**
     * Type 24 builds two suppliers for the same thread id. The codec factories take the callback
     * thread from first and the queueing thread from second.
     */
    constructor(threadId: Int) {
        type = 24
        val callbackThread = ThreadSupplier(threadId, 0)
        val queueingThread = ThreadSupplier(threadId, 1)
        first = callbackThread
        second = queueingThread
    }

    /**
     * Type 1 keeps the crypto info together with a fresh pattern of zero encrypted and zero
     * skipped blocks.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        type = 1
        first = cryptoInfo
        second = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Type 18 sets only second, holding the card frame that setContentPadding updates.
     */
    constructor(frame: CardFrame) {
        type = 18
        second = frame
    }

    /**
     * Type 11 PAT reader. first is a 4-byte bit reader that consume reuses for every program
     * entry, and second is the extractor whose readers it fills.
     */
    constructor(extractor: TsExtractor) {
        type = 11
        second = extractor
        first = ParsableBits(ByteArray(4), 4, 5, 0.toByte())
    }

    companion object {

        /**
         * Returns the text of value unless it is null or blank; then it falls back to the text of
         * the first list item. For example, value "" with ["a","b"] gives "a", while " " with an
         * empty list gives " ". A null first item throws through !!.
         */
        @JvmStatic
        fun firstValue(value: Any?, values: List<*>?): String? {
            val text: String? = value?.toString()
            return if ((text == null || text.isBlank()) && values != null && !values.isEmpty()) values[0]!!.toString() else text
        }

        /**
         * Scans the list in order and returns the first ClickInfo. Returns null when the list is
         * null or holds none.
         */
        @JvmStatic
        fun findClickInfo(values: List<*>?): ClickInfo? {
            if (values != null) {
                return values.filterIsInstance<ClickInfo>().firstOrNull()
            }
            return null
        }

        /**
         * Writes an Event log line naming the value the task could not find. The message object is
         * built only while Logger.enabled is true.
         */
        @JvmStatic
        fun logMissingValue(task: Int, event: Event, valueName: String) {
            val enabled = Logger.enabled
            if (enabled) {
                val message = MissingValueMessage(event, valueName, task, 0)
                if (enabled) {
                    Logger.log("Event", message.invoke() as String, true)
                }
            }
        }
    }

    override fun cueReplacementBehavior(): Int = 1

    /** Averages the colour of the sampled pixels inside [rect], clipped to the bitmap. */
    fun averageColor(bitmap: Bitmap, rect: Rect): Int {
        val config = first as SamplingConfig
        // Clips rect to the bitmap bounds. For example, (-10, 5, 120, 60) on a 100x50 bitmap
        // becomes (0, 5, 100, 50). An empty clipped area returns config.fallbackColor without
        // reading pixels.
        var area: Rect? = Rect(
            Math.max(0, rect.left), Math.max(0, rect.top), Math.min(bitmap.width, rect.right),
            Math.min(bitmap.height, rect.bottom)
        )
        var alphaAverage: Float? = null
        if (area!!.isEmpty) {
            area = null
        }
        if (area == null) {
            return config.fallbackColor
        }
        val pixels = PixelReader.readPixels(bitmap, area)
        val width = area.width()
        val height = area.height()
        val sampleSize = config.sampleSize
        // Stride between sampled pixels: the area divided by sampleSize squared, kept between
        // minStep and maxStep, then rounded. For example, a 200x100 area with sampleSize 20 gives
        // 20000 / 400 = 50, so every 50th pixel is summed if 50 lies within the bounds.
        val step = Values.clamp(config.minStep, config.maxStep, (width * height).toFloat() / (sampleSize * sampleSize)).roundToInt()
        // A fourth channel is summed only for bitmaps with alpha. Without it the result is built
        // with Color.rgb and is therefore opaque.
        val channels = if (bitmap.hasAlpha()) 4 else 3
        val sums = FloatArray(channels)
        var count = 0L
        // Walks the flat pixel array with that stride, so count is about pixels.size divided by
        // step, rounded up. Each channel sum is then divided by count to get its average.
        for (index in 0..pixels.size - 1 step step) {
            val pixel = pixels[index]
            sums[0] = Values.red(pixel) + sums[0]
            sums[1] = Values.green(pixel) + sums[1]
            sums[2] = Values.blue(pixel) + sums[2]
            if (channels > 3) {
                sums[3] = Values.alpha(pixel) + sums[3]
            }
            count += 1L
        }
        val divisor = count.toFloat()
        val red = sums[0] / divisor
        val green = sums[1] / divisor
        val blue = sums[2] / divisor
        val alphaSum: Float? = if (3 < channels) sums[3] else null
        if (alphaSum != null) {
            alphaAverage = alphaSum / divisor
        }
        // The float overloads of Color.argb and Color.rgb combine the averaged channels into one
        // packed colour.
        if (alphaAverage != null) {
            return Color.argb(alphaAverage, red, green, blue)
        }
        return Color.rgb(red, green, blue)
    }

    fun handlePlay(task: Int, event: Event, animation: od0?, completion: Completion) {
        logTask(task, event, null)
        // A type 20 handler's first is the type 4 holder, whose second is the controller. Every
        // task method below reaches the controller this way.
        val holder = first as SwitchableHolder
        val controller = holder.second as EventController
        for (element in controller.elements) {
            // Class.cast throws for elements that are not Playable. The catch turns that into
            // null, so only Playable items are posted.
            val playable = try { Playable::class.java.cast(element) } catch (e: Throwable) { null }
            if (playable != null) {
                // Each play call is posted to the main thread, not run here. Each collection uses
                // its own ElementLambdas code: 5 elements, 6 extra elements, 7 overlays, 8 root.
                MainThread.postToMainThread(ElementLambdas(playable, 5))
            }
        }
        for (element in controller.extraElements) {
            val playable = try { Playable::class.java.cast(element) } catch (e: Throwable) { null }
            if (playable != null) {
                MainThread.postToMainThread(ElementLambdas(playable, 6))
            }
        }
        for (overlay in controller.overlays) {
            val playable = try { Playable::class.java.cast(overlay) } catch (e: Throwable) { null }
            if (playable != null) {
                MainThread.postToMainThread(ElementLambdas(playable, 7))
            }
        }
        val root = controller.rootElement()
        val playable = try { Playable::class.java.cast(root) } catch (e: Throwable) { null }
        if (playable != null) {
            MainThread.postToMainThread(ElementLambdas(playable, 8))
        }
        // With a listener, completion is passed on to onPlay together with the animation. Without
        // one, completion is invoked here directly.
        val listener = controller.listener
        if (listener != null) {
            listener.onPlay(animation, completion)
        } else {
            completion.invoke()
        }
    }

    /** Parses `key=value` layout constraints separated by `;` and animates the element to them. */
    fun changeLayout(task: Int, event: Event, elementId: String?, value: String?, animation: od0?, completion: Completion) {
        // A null or blank value skips parsing; params stays null and later falls back to the
        // element's spec layout params.
        val text: String? = value?.toString()
        var params: LayoutParams?
        if (text != null && !text.isBlank()) {
            if (text.isBlank()) {
                params = null
            } else {
                var width = 0.0f
                var height = 0.0f
                var widthMultiplier = 0.0f
                var heightMultiplier = 0.0f
                var leftAnchor: Anchor? = null
                var topAnchor: Anchor? = null
                var rightAnchor: Anchor? = null
                var bottomAnchor: Anchor? = null
                var centerXAnchor: Anchor? = null
                var centerYAnchor: Anchor? = null
                var left = 0.0f
                var top = 0.0f
                var right = 0.0f
                var bottom = 0.0f
                var centerX = 0.0f
                var centerY = 0.0f
                // Each ;-separated constraint has the form key=value. For example,
                // "top=parent.bottom+8" gives a top anchor on parent's bottom with offset 8, if
                // parseFloat rejects the whole value.
                for (constraint in text.split(';')) {
                    val pair = Values.splitOnce(constraint, '=')
                    if (pair == null) {
                        Logger.log("ElementLayoutParamsParser", "Invalid constraint - %s", true, constraint)
                    } else {
                        // Keys are lower-cased and trimmed, so " CenterX " matches centerx. A pair
                        // with a blank key or value is logged as invalid and skipped; text without
                        // '=' is logged as an invalid constraint.
                        val key = (pair.first as String).lowercase(Locale.ROOT).trim()
                        val rawValue = pair.second as String
                        if (!key.isBlank() && !rawValue.isBlank()) {
                            // A value that parses as a plain number becomes a fixed offset, with
                            // no anchor and multiplier 0.
                            var amount: Float? = Values.parseFloat(rawValue)
                            val multiplier: Float
                            var anchorKey: Any?
                            var anchorSide: Any?
                            if (amount == null) {
                                // Cuts the value before each +, - or *, so the operator starts the
                                // next part. For example, "parent.bottom+8" becomes
                                // ["parent.bottom", "+8"], and an operator at index 0 first adds
                                // an empty part, as in "*2" giving ["", "*2"].
                                val operators = arrayOf('+', '-', '*')
                                val parts = ArrayList<String>()
                                var start = 0
                                var index = 0
                                while (index < rawValue.length) {
                                    val ch = rawValue[index]
                                    if (operators.contains(ch)) {
                                        parts.add(rawValue.substring(start, index))
                                        if (index > start) {
                                            start = index
                                        }
                                    }
                                    index++
                                }
                                parts.add(rawValue.substring(start, rawValue.length))
                                var multiplierValue = 0.0f
                                anchorKey = null
                                anchorSide = null
                                // Parts starting with * set the multiplier, or 0 if unparsable.
                                // Parts starting with + or - set the offset with their sign kept.
                                // A dotted part such as parent.bottom gives the anchor element and
                                // side. Later parts overwrite earlier ones.
                                for (part in parts) {
                                    if (part.startsWith('*')) {
                                        val parsed = Values.parseFloat(part.substring(1, part.length))
                                        multiplierValue = parsed ?: 0.0f
                                        continue
                                    }
                                    if (!part.startsWith('+') && !part.startsWith('-')) {
                                        if (part.contains('.')) {
                                            val anchorPair = Values.splitOnce(part, '.')
                                            if (anchorPair != null) {
                                                anchorKey = anchorPair.first
                                                anchorSide = anchorPair.second
                                            }
                                        }
                                    } else {
                                        amount = Values.parseFloat(part.substring(0, part.length))
                                    }
                                }
                                multiplier = multiplierValue
                            } else {
                                multiplier = 0.0f
                                anchorKey = null
                                anchorSide = null
                            }
                            // With no offset part the offset is 0.
                            val offset: Float = amount ?: 0.0f
                            when (key) {
                                "bottom" -> {
                                    // AnchorFactory gets the side first, then the element key; for
                                    // parent.bottom that is ("bottom", "parent").
                                    bottomAnchor = AnchorFactory.create(anchorSide as String?, anchorKey as String?)
                                    bottom = offset
                                    continue
                                }
                                "height" -> {
                                    // Size keys take an offset and a multiplier but no anchor.
                                    // Edge and centre keys take an anchor and an offset and ignore
                                    // the multiplier.
                                    height = offset
                                    heightMultiplier = multiplier
                                    continue
                                }
                                "top" -> {
                                    topAnchor = AnchorFactory.create(anchorSide as String?, anchorKey as String?)
                                    top = offset
                                    continue
                                }
                                "left" -> {
                                    leftAnchor = AnchorFactory.create(anchorSide as String?, anchorKey as String?)
                                    left = offset
                                    continue
                                }
                                "right" -> {
                                    rightAnchor = AnchorFactory.create(anchorSide as String?, anchorKey as String?)
                                    right = offset
                                    continue
                                }
                                "width" -> {
                                    width = offset
                                    widthMultiplier = multiplier
                                    continue
                                }
                                "centerx" -> {
                                    centerXAnchor = AnchorFactory.create(anchorSide as String?, anchorKey as String?)
                                    centerX = offset
                                    continue
                                }
                                "centery" -> {
                                    centerYAnchor = AnchorFactory.create(anchorSide as String?, anchorKey as String?)
                                    centerY = offset
                                    continue
                                }
                                else -> {
                                }
                            }
                            // Reached only for keys not matched above, because every matched
                            // branch continues the loop.
                            Logger.log("ElementLayoutParamsParser", "Unsupported SourceAnchor - %s", true, key)
                        } else {
                            Logger.log("ElementLayoutParamsParser", "Invalid constraint params - %s", true, constraint)
                        }
                    }
                }
                // All sixteen values start at zero or null, so any constraint missing from the
                // text stays unset in the result.
                params = LayoutParams(
                    width, height, widthMultiplier, heightMultiplier, leftAnchor, topAnchor, rightAnchor,
                    bottomAnchor, centerXAnchor, centerYAnchor, left, top, right, bottom, centerX, centerY, 0
                )
            }
            if (params == null) {
                val message = StringLambdas(text, 6)
                if (Logger.enabled) {
                    Logger.log("Event", message.invoke() as String, true)
                }
                completion.invoke()
                return
            }
        } else {
            params = null
        }
        // The task is logged only after parsing has succeeded, with the element id and the raw
        // text.
        logTask(task, event, ValueMessage(elementId, text, 0))
        val holder = first as SwitchableHolder
        val controller = holder.second as EventController
        var elements = controller.elements
        // Looks for the element among the main elements first, then the extra ones; the list it is
        // found in goes into the LayoutChange. An unknown id just invokes completion.
        var element = EventController.findElement(elementId, elements)
        if (element == null) {
            elements = controller.extraElements
            element = EventController.findElement(elementId, elements)
        }
        if (element == null) {
            completion.invoke()
            return
        }
        val animator = controller.layoutAnimator()
        // Bound reference to the root's layout listener, passed to the apply action together with
        // the view and completion.
        val onLayoutChanged = controller.rootElement().layoutListener::onLayoutChanged
        val viewElement = element as ViewElement
        // If the element has no view yet, completion runs at once and nothing changes.
        val view: View = viewElement.view() ?: run {
            completion.invoke()
            return
        }
        if (params == null) {
            params = viewElement.spec.layoutParams
        }
        // Params equal to those already applied mean there is nothing to change, so completion
        // runs without touching animations.
        if (params == viewElement.appliedLayoutParams) {
            completion.invoke()
            return
        }
        val change = LayoutChange(params, element, elements)
        val runner: AnimationRunner = animator.runner
        val applyAction = LayoutApplyAction(change, view, completion, onLayoutChanged, 0)
        // Animations running on the view are cancelled before either path, so an older layout
        // animation does not keep running next to this change.
        runner.cancelAnimations(view)
        if (animation == null) {
            applyAction.invoke()
            return
        }
        // The change is animated only when the transitions taken from animation contain a
        // LayoutTransition. Without an animation, or without such a transition, applyAction runs
        // at once.
        val spec = animation.b as AnimationSpec
        val transitions = animation.c as ArrayList<*>
        var layoutTransition: Any? = null
        for (index in 0 until transitions.size) {
            val candidate = transitions[index]
            if (candidate as Transition is LayoutTransition) {
                layoutTransition = candidate
                break
            }
        }
        // With a LayoutTransition, a LayoutAnimationJob runs on the runner's scope and dispatcher.
        // It gets the view, spec, transitions and apply action, so completion comes from that job.
        if (layoutTransition == null) {
            applyAction.invoke()
            return
        }
        (runner.scope as Scope).launch(
            runner.dispatcher as Dispatcher,
            block = LayoutAnimationJob(view, runner, spec, transitions, applyAction, change, null)
        )
    }

    fun changeVisibility(task: Int, event: Event, elementId: String?, value: String?, values: List<*>?, completion: Completion) {
        // Held in an ObjectRef so the ViewLambdas log builder reads the same parsed value. The
        // value string wins and the first list item is the fallback, so null with ["true"] gives
        // true.
        val visible = Ref.ObjectRef<Any?>()
        visible.element = Values.parseBoolean(value)
        if (visible.element == null && values != null && !values.isEmpty()) {
            visible.element = Values.parseBoolean(values[0])
        }
        // If neither source parses as a boolean, a missing value is logged and completion runs
        // with no change.
        if (visible.element == null) {
            logMissingValue(task, event, "visibility value")
            completion.invoke()
            return
        }
        logTask(task, event, ViewLambdas(15, elementId, visible))
        val holder = first as SwitchableHolder
        val isVisible = visible.element as Boolean
        val controller = holder.second as EventController
        val environment: ControllerEnvironment = controller.environment
        // The toggle runs on the background dispatcher with ToggleJob code 1. Completion is
        // invoked right after launch, without waiting for the job.
        environment.scope().launch(environment.dispatchers.background(), block = ToggleJob(controller, elementId, null, isVisible, 1))
        completion.invoke()
    }

    fun changeActivity(task: Int, event: Event, elementId: String?, value: String?, completion: Completion) {
        // Unlike changeVisibility there is no fallback to a value list; only value is parsed.
        val active: Boolean? = Values.parseBoolean(value)
        if (active == null) {
            logMissingValue(task, event, "activity value")
            completion.invoke()
            return
        }
        logTask(task, event, StringLambdas(elementId, 5))
        val holder = first as SwitchableHolder
        val isActive: Boolean = active
        val controller = holder.second as EventController
        val environment: ControllerEnvironment = controller.environment
        // Same ToggleJob as changeVisibility, but with the final code 0 instead of 1.
        environment.scope().launch(environment.dispatchers.background(), block = ToggleJob(controller, elementId, null, isActive, 0))
        completion.invoke()
    }

    fun notifyOpenUrl(task: Int, event: Event, value: String?, values: List<*>?, completion: Completion) {
        // The URL is value, or the first list item when value is null or blank; a blank result is
        // logged as missing.
        val url = firstValue(value, values)
        if (url != null && !url.isBlank()) {
            logTask(task, event, StringLambdas(url, 9))
            val holder = first as SwitchableHolder
            val source = second as String
            // Any ClickInfo in the list is carried into OpenUrlCallback along with the controller
            // and the source name.
            val clickInfo = findClickInfo(values)
            val controller = holder.second as EventController
            val listener = controller.listener
            if (listener != null) {
                // The listener hears onOpenUrl before UrlOpener.open is called. Completion is
                // invoked as soon as open returns.
                listener.onOpenUrl()
            }
            UrlOpener.open(holder.first as Context, url, OpenUrlCallback(controller, source, clickInfo))
            completion.invoke()
            return
        }
        logMissingValue(task, event, "notify open url")
        completion.invoke()
    }

    fun updateState(task: Int, event: Event, value: String?, completion: Completion) {
        val text: String? = value?.toString()
        if (text != null && !text.isBlank()) {
            // Text that ValueParser cannot turn into a StateValue is reported as a missing value,
            // like blank text.
            val state: StateValue? = ValueParser.parseState(text)
            if (state == null) {
                logMissingValue(task, event, "value")
                completion.invoke()
                return
            }
            logTask(task, event, StringLambdas(text, 11))
            val holder = first as SwitchableHolder
            val listener = (holder.second as EventController).listener
            if (listener != null) {
                // Without a listener the parsed state is dropped, but completion still runs.
                listener.onValue(state)
            }
            completion.invoke()
            return
        }
        logMissingValue(task, event, "value")
        completion.invoke()
    }

    /**
     * Builds lines such as "Event - tap (source - banner), Task - open (details)", where the
     * bracketed tail comes from details. Nothing is built, and details is not invoked, unless
     * logging is enabled.
     */
    fun logTask(task: Int, event: Event, details: (() -> Any?)?) {
        if (Logger.enabled) {
            val message = Ref.ObjectRef<Any?>()
            val builder = StringBuilder("Event - ").append(event.name).append(" (source - ").append(second as String)
                .append("), Task - ")
            // Task codes 1 to 26 map to names. Any other code throws NullPointerException, so
            // callers must pass one of these codes.
            val taskName = when (task) {
                1 -> "track"
                2 -> "open"
                3 -> "notify_open"
                4 -> "skip"
                5 -> "close"
                6 -> "mute"
                7 -> "unmute"
                8 -> "repeat"
                9 -> "show"
                10 -> "hide"
                11 -> "progress"
                12 -> "schedule"
                13 -> "start"
                14 -> "lock_visibility"
                15 -> "unlock_visibility"
                16 -> "simulate_click"
                17 -> "open_privacy_sheet"
                18 -> "toggle_state_groups"
                19 -> "expand"
                20 -> "collapse"
                21 -> "request_permission"
                22 -> "report_click"
                23 -> "play"
                24 -> "pause"
                25 -> "change_layout"
                26 -> "change_activity"
                else -> throw NullPointerException()
            }
            message.element = builder.append(taskName).toString()
            if (details != null) {
                // After " (" the details text is appended, followed by ')'.
                message.element = Strings.appendClosing(StringBuilder().append(message.element as String).append(" ("), details.invoke() as String, ')')
            }
            val line = LogLambdas(message, 1)
            if (Logger.enabled) {
                Logger.log("Event", line.invoke() as String, false)
            }
        }
    }

    fun requestPermission(name: String, event: Event, value: String?, params: List<*>, url: String, callback: PermissionCallback) {
        // Without a request builder in SdkState nothing is sent; the failure is logged under the
        // controller's tag and the callback gets null.
        if (SdkState.requestBuilder != null) {
            val headers = HashMap<String, String>()
            val query = HashMap<String, String>()
            // The event, task name, value and params make up the request object sent with the
            // network request.
            val request = PermissionRequest()
            request.event = event
            request.name = name
            request.value = value
            request.params = params
            val responseParser = FactoryFunctions(10)
            val handler = MultiAdapter(callback, 15)
            // Responses are parsed by FactoryFunctions(10) and reach the callback through
            // MultiAdapter. The request is submitted to the default executor, and the method
            // returns without waiting.
            NetworkRequest(url, 2, headers, query, 3, null, request, responseParser, handler, null).submit(NetworkRequest.DEFAULT_EXECUTOR)
            return
        }
        Logger.log(((first as SwitchableHolder).second as EventController).tag, "Can't request PermissionRequest. NetworkRequestBuilder is null", true)
        callback.invoke(null)
    }

    fun applyStepAction(task: Int, event: Event, elementId: String?, values: List<*>?, completion: Completion) {
        logTask(task, event, StringLambdas(elementId, 8))
        val holder = first as SwitchableHolder
        // Only the first list item is used, converted to Int by intConverter. A missing item gives
        // a null index, which is passed to IndexJob as it is.
        val item = values?.firstOrNull()
        val index: Int? = if (item != null) {
            Values.intConverter.convert(item, null) as Int?
        } else {
            null
        }
        val controller = holder.second as EventController
        val environment: ControllerEnvironment = controller.environment
        // The only difference between this task and revertStepAction is IndexJob code 0 here
        // versus 1 there.
        environment.scope().launch(environment.dispatchers.background(), block = IndexJob(controller, elementId, null, index, 0))
        completion.invoke()
    }

    fun scheduleEvent(task: Int, event: Event, elementId: String?, value: String?, completion: Completion) {
        // Missing or unparsable values become Long.MIN_VALUE, so the single negative check rejects
        // them along with negative delays. For example, "1500" passes, 0 passes, and "-1" or "abc"
        // are logged as missing.
        val parsed: Long? = if (value != null) Values.parseLong(value) else null
        val delay: Long = parsed ?: Long.MIN_VALUE
        if (delay < 0L) {
            logMissingValue(task, event, "schedule time")
            completion.invoke()
            return
        }
        logTask(task, event, TimeMessage(elementId, delay, 0))
        val holder = first as SwitchableHolder
        val controller = holder.second as EventController
        val environment: ControllerEnvironment = controller.environment
        environment.scope().launch(environment.dispatchers.background(), block = ScheduleJob(controller, elementId, null, delay))
        completion.invoke()
    }

    fun openUrl(task: Int, event: Event, value: String?, values: List<*>?, completion: Completion) {
        // Same steps as notifyOpenUrl; only the log detail code and the missing-value label
        // differ.
        val url = firstValue(value, values)
        if (url != null && !url.isBlank()) {
            logTask(task, event, StringLambdas(url, 10))
            val holder = first as SwitchableHolder
            val source = second as String
            val clickInfo = findClickInfo(values)
            val controller = holder.second as EventController
            val listener = controller.listener
            if (listener != null) {
                listener.onOpenUrl()
            }
            UrlOpener.open(holder.first as Context, url, OpenUrlCallback(controller, source, clickInfo))
            completion.invoke()
            return
        }
        logMissingValue(task, event, "open url")
        completion.invoke()
    }

    /** Applies space-separated group commands: `&name` activates a group, `!name` deactivates it. */
    fun toggleStateGroups(task: Int, event: Event, value: String?, completion: Completion) {
        val text: String? = value?.toString()
        if (text != null && !text.isBlank()) {
            logTask(task, event, StringLambdas(text, 18))
            val holder = first as SwitchableHolder
            val groups = (holder.second as EventController).stateGroups.value as StateGroups
            // Holds the lock of activeGroups for the whole batch. Other code that locks the same
            // collection sees either none or all of these commands applied.
            synchronized(groups.activeGroups) {
                // Splits on single spaces, trims, and drops empty parts. For example, "&promo
                // !intro !default x" activates promo, deactivates intro, keeps default and ignores
                // x.
                val names = text.split(" ").map { it.trim() }.filter { !it.isBlank() }
                for (name in names) {
                    val active = groups.activeGroups
                    if (name.startsWith("&")) {
                        val group = name.substring(1)
                        // Activating a group that is already active adds no duplicate entry.
                        if (!active.contains(group)) {
                            active.add(group)
                        }
                    } else if (name.startsWith("!")) {
                        val group = name.substring(1)
                        // The default group can never be removed by this task.
                        if (group != "default") {
                            active.remove(group)
                        }
                    }
                }
            }
            completion.invoke()
            return
        }
        logMissingValue(task, event, "state groups value")
        completion.invoke()
    }

    fun updateProgress(task: Int, event: Event, elementId: String?, values: List<*>?, completion: Completion) {
        // values[0] is the maximum and values[1] the current position, both parsed as Long. Fewer
        // than two items is logged as missing progress parameters.
        if (values != null && values.size >= 2) {
            val maxParsed: Long? = Values.parseLong(values[0])
            var current = Long.MIN_VALUE
            val max: Long = maxParsed ?: Long.MIN_VALUE
            val currentParsed: Long? = Values.parseLong(values[1])
            if (currentParsed != null) {
                current = currentParsed
            }
            // Needs a maximum of at least 1 and a current position of at least 0. Unparsable
            // numbers have become Long.MIN_VALUE and fail here.
            if (max >= 1L && current >= 0L) {
                val holder = first as SwitchableHolder
                val controller = holder.second as EventController
                val environment: ControllerEnvironment = controller.environment
                // The percentage given to ProgressJob is current * 100 / max in floating point, so
                // max 2000 and current 500 give 25.0.
                environment.scope().launch(
                    environment.dispatchers.background(),
                    block = ProgressJob(controller, elementId, null, max, current, current * 100.0f / max)
                )
                completion.invoke()
                return
            }
            logMissingValue(task, event, "maxProgressMs, currentProgressMs")
            completion.invoke()
            return
        }
        logMissingValue(task, event, "progress parameters")
        completion.invoke()
    }

    fun openPrivacySheet(task: Int, event: Event, elementId: String?, value: String?, completion: Completion) {
        logTask(task, event, StringLambdas(elementId, 17))
        val holder = first as SwitchableHolder
        // The raw value, possibly null, becomes the PrivacyRequest. ValueJob code 0 is used here,
        // against code 1 for the plain text in applyStringValue.
        val request = PrivacyRequest(value?.toString(), null, null)
        val controller = holder.second as EventController
        val environment: ControllerEnvironment = controller.environment
        environment.scope().launch(environment.dispatchers.background(), block = ValueJob(controller, elementId, null, request, 0))
        completion.invoke()
    }

    fun revertStepAction(task: Int, event: Event, elementId: String?, values: List<*>?, completion: Completion) {
        logTask(task, event, StringLambdas(elementId, 4))
        val holder = first as SwitchableHolder
        val item = values?.firstOrNull()
        val index: Int? = if (item != null) {
            Values.intConverter.convert(item, null) as Int?
        } else {
            null
        }
        val controller = holder.second as EventController
        val environment: ControllerEnvironment = controller.environment
        environment.scope().launch(environment.dispatchers.background(), block = IndexJob(controller, elementId, null, index, 1))
        completion.invoke()
    }

    fun trackUrl(task: Int, event: Event, value: String?, completion: Completion) {
        val text: String? = value?.toString()
        if (text != null && !text.isBlank()) {
            logTask(task, event, StringLambdas(text, 19))
            first as SwitchableHolder
            val headers = HashMap<String, String?>()
            val query = HashMap<String, String?>()
            // A User-Agent header is added only when the SDK holder exists and gives a non-empty
            // agent string.
            val sdkHolder = SdkState.sdkHolder
            val userAgent: String? = if (sdkHolder != null) {
                UserAgentManager.getUserAgent(sdkHolder.context)
            } else {
                null
            }
            if (!TextUtils.isEmpty(userAgent)) {
                headers["User-Agent"] = userAgent
            }
            // No response handling is attached here. Completion runs as soon as the task is handed
            // to the executor.
            val request = HttpRequest(text, headers, query, null, null)
            val defaultExecutor = HttpRequest.defaultExecutor
            val currentExecutor = request.executor
            val currentTask = request.task
            // Any task already attached to the request is cancelled first. The new HttpTask is
            // stored on the request before execution, so the request can reach it later.
            if (currentExecutor != null && currentTask != null) {
                (currentExecutor as CancellableExecutor).cancel(currentTask, true)
            }
            request.task = null
            request.executor = defaultExecutor
            val pending = HttpTask(request)
            request.task = pending
            // If the executor rejects the task, the error goes to request.fail instead of being
            // thrown to the caller.
            try {
                defaultExecutor.execute(pending)
            } catch (e: Throwable) {
                request.fail(ErrorInfo(e))
            }
            completion.invoke()
            return
        }
        logMissingValue(task, event, "track url")
        completion.invoke()
    }

    /**
     * Drops both collaborators; after this, any role method fails at its first cast.
     */
    fun release() {
        first = null
        second = null
    }

    @Throws(IOException::class)
    override fun createCodecAdapter(configuration: com.google.android.gms.internal.consent_sdk.y_2): p12 {
        // The codec is created by descriptor name inside a trace section named createCodec plus
        // that name.
        val name = (configuration.a_4 as CodecDescriptor).name
        var adapter: p12? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            // The queueing helper uses the thread from second and the adapter the thread from
            // first, matching the type 24 constructor.
            val helper = QueueingHelper(codec, (second as ThreadSupplier).get() as HandlerThread)
            adapter = p12(codec, (first as ThreadSupplier).get() as HandlerThread, helper, configuration.f as CodecExtras)
            Trace.endSection()
            // With no output surface, a descriptor that supports detached surfaces on API 35 or
            // later is configured with CONFIGURE_FLAG_DETACHED_SURFACE. Otherwise the flags are 0.
            val surface = configuration.d as Surface?
            val flags = if (surface == null && (configuration.a_4 as CodecDescriptor).detachedSurfaceSupported && Platform.sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE else 0
            p12.B(adapter, configuration.b as MediaFormat, surface, configuration.e as MediaCrypto?, flags)
            return adapter
        } catch (e: Exception) {
            // On failure the adapter is released if it was built, else the bare codec if it was
            // created. The exception is then rethrown.
            val created = adapter
            if (created == null) {
                codec?.release()
            } else {
                created.release()
            }
            throw e
        }
    }

    @Throws(IOException::class)
    override fun createAdapter(config: CodecConfig): AsyncCodecAdapter {
        // Same creation and failure handling as createCodecAdapter, but the settings come from a
        // CodecConfig.
        val name = config.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            val format = config.format
            val sdkInt = Platform.sdkInt
            val enqueuer: BufferEnqueuer
            val flags: Int
            // Below API 34, or on API 34 with a non-video mime type, buffers go through the
            // threaded AsyncBufferEnqueuer with flags 0. Otherwise they are queued directly and
            // CONFIGURE_FLAG_USE_CRYPTO_ASYNC is passed to initialize.
            if (sdkInt < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM && !Mimes.isVideoType(format.sampleMimeType)) {
                enqueuer = AsyncBufferEnqueuer(codec, (second as ThreadSupplier).get() as HandlerThread)
                flags = 0
            } else {
                // MultiAdapter with code 6 wraps the codec itself as the enqueuer; the queueing
                // thread from second is not used on this path.
                enqueuer = MultiAdapter(codec, 6)
                flags = MediaCodec.CONFIGURE_FLAG_USE_CRYPTO_ASYNC
            }
            adapter = AsyncCodecAdapter(codec, (first as ThreadSupplier).get() as HandlerThread, enqueuer)
            Trace.endSection()
            // Initialisation with format, surface, crypto and the chosen flags happens after the
            // trace section has ended.
            AsyncCodecAdapter.initialize(adapter, config.mediaFormat, config.surface, config.crypto, flags)
            return adapter
        } catch (e: Exception) {
            val created = adapter
            if (created == null) {
                codec?.release()
            } else {
                created.release()
            }
            throw e
        }
    }

    /**
     * Returns the renderers in a fixed order: video, audio, text, metadata, motion, image. Indexes
     * in the array follow that order. Both codec-based renderers share the selector from the type
     * 15 constructor.
     */
    fun createRenderers(
        handler: Handler,
        videoOutput: RendererOutput,
        audioOutput: RendererOutput,
        textOutput: RendererOutput,
        metadataOutput: RendererOutput
    ): Array<Renderer> {
        val renderers = ArrayList<Renderer>()
        val context = first as Context
        val selector = second as CodecSelector
        renderers.add(VideoRenderer(context, selector, handler, videoOutput))
        val builder = SinkBuilder(context)
        // A SinkBuilder may be built only once. checkState fails on a second build, and the flag
        // is set before the defaults are filled in.
        Diagnostics.checkState(!builder.built)
        builder.built = true
        // Unset processors default to an empty ProcessorChain, and unset capabilities to a
        // CapabilitiesSource read from the context.
        if (builder.processors == null) {
            builder.processors = ProcessorChain(arrayOf<AudioProcessor>())
        }
        if (builder.capabilities == null) {
            builder.capabilities = CapabilitiesSource(context)
        }
        val sink = DefaultSink(builder)
        renderers.add(AudioRenderer(context, selector, handler, audioOutput, sink))
        // Text and metadata renderers get the handler's looper instead of the handler.
        renderers.add(TextRenderer(textOutput, handler.looper))
        renderers.add(MetadataRenderer(metadataOutput, handler.looper))
        renderers.add(MotionRenderer())
        renderers.add(ImageRenderer(DecoderFactories.DEFAULT))
        return renderers.toTypedArray()
    }

    fun handlePause(task: Int, event: Event, animation: od0?, completion: Completion) {
        // Mirrors handlePlay: Pausable items are posted with codes 12 to 15, and completion is
        // handed to listener.onPause or invoked directly.
        logTask(task, event, null)
        val holder = first as SwitchableHolder
        val controller = holder.second as EventController
        for (element in controller.elements) {
            val pausable = try { Pausable::class.java.cast(element) } catch (e: Throwable) { null }
            if (pausable != null) {
                MainThread.postToMainThread(ElementLambdas(pausable, 12))
            }
        }
        for (element in controller.extraElements) {
            val pausable = try { Pausable::class.java.cast(element) } catch (e: Throwable) { null }
            if (pausable != null) {
                MainThread.postToMainThread(ElementLambdas(pausable, 13))
            }
        }
        for (overlay: OverlayElement in controller.overlays) {
            val pausable = try { Pausable::class.java.cast(overlay) } catch (e: Throwable) { null }
            if (pausable != null) {
                MainThread.postToMainThread(ElementLambdas(pausable, 14))
            }
        }
        val root = controller.rootElement()
        val pausable = try { Pausable::class.java.cast(root) } catch (e: Throwable) { null }
        if (pausable != null) {
            MainThread.postToMainThread(ElementLambdas(pausable, 15))
        }
        val listener = controller.listener
        if (listener != null) {
            listener.onPause(animation, completion)
        } else {
            completion.invoke()
        }
    }

    /**
     * Sends the stored payload to the single stored endpoint id. TaskResultCallback settles source
     * with the service's result.
     */
    override fun accept(client: ConnectionsService, source: TaskCompletionSource<Any?>) {
        val endpointIds = arrayOf(first as String)
        val payload = second as Payload
        client.sendPayload(TaskResultCallback(source), endpointIds, payload)
    }

    /**
     * Commits the stored snapshot with its metadata change as one write call on api, and returns
     * the task of that call.
     */
    fun execute(api: GoogleApi<*>): Task<*> {
        val snapshot = first as Snapshot
        val change = second as SnapshotMetadataChange
        return api.doWrite(TaskApiCall.builder<Api.AnyClient, Any?>().run(SnapshotCommit(10, snapshot, change)).setMethodKey(6722).build())
    }

    fun applyStringValue(task: Int, event: Event, elementId: String?, value: String?, completion: Completion) {
        val text: String? = value?.toString()
        // A null or blank value is logged as missing. Otherwise a background ValueJob with code 1
        // applies the text to the element.
        if (text != null && !text.isBlank()) {
            logTask(task, event, ValueMessage(elementId, text, 1))
            val holder = first as SwitchableHolder
            val controller = holder.second as EventController
            val environment: ControllerEnvironment = controller.environment
            environment.scope().launch(environment.dispatchers.background(), block = ValueJob(controller, elementId, null, text, 1))
            completion.invoke()
            return
        }
        logMissingValue(task, event, "value")
        completion.invoke()
    }

    override fun onCancelled(request: PendingRequest) {
        // Removes the finished request from the consent object's pending list, then calls its l().
        // onCompleted ends with the same two steps.
        val consent = first as com.google.android.gms.internal.consent_sdk.n_2
        @Suppress("UNCHECKED_CAST")
        (consent.h_2 as CopyOnWriteArrayList<Any?>).remove(request)
        consent.l()
    }

    /** Maps a child period to the holder's window index, or returns null when the period is not active. */
    fun resolvePeriod(windowIndex: Int, periodKey: MediaPeriodKey?): Pair<Int, MediaPeriodKey?>? {
        val holder = first as MediaSourceHolder
        var resolved: MediaPeriodKey? = null
        if (periodKey != null) {
            // Looks in holder.periodIds for an entry with the same sequence number. The first
            // match yields a copy of periodKey whose period uid is the pair of holder uid and
            // child period uid.
            var index = 0
            while (true) {
                if (index < holder.periodIds.size) {
                    if ((holder.periodIds[index] as MediaPeriodKey).sequence != periodKey.sequence) {
                        index++
                        continue
                    }
                    val periodUid = periodKey.periodUid
                    val uid = holder.uid
                    resolved = periodKey.copyWithPeriodUid(Pair.create(uid, periodUid))
                } else {
                    // With no match the result is null, so the listener callbacks below drop the
                    // event.
                    resolved = null
                }
                if (resolved == null) {
                    return null
                }
                break
            }
        }
        // The window index is shifted by the holder's offset: window 2 with indexOffset 3 reports
        // 5. A null periodKey passes through as null.
        return Pair.create(windowIndex + holder.indexOffset, resolved)
    }

    override fun init(adjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: p9_2) {
    }

    fun getLongValue(key: String): Long? {
        val database = first as WorkDatabase_Impl
        // One-parameter query; the key is bound at index 1.
        val query = RoomSQLiteQuery.b(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(query, null)
        try {
            // Returns null both when no row has the key and when its long_value is SQL NULL.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) java.lang.Long.valueOf(cursor.getLong(0)) else null
        } finally {
            // Cursor and query are released in finally, even when reading throws.
            cursor.close()
            query.release()
        }
    }

    override fun onStateValue(session: Any?, value: StateValue) {
        // Resolves a context from the stored application context and passes it with the value to
        // z1_2.E.
        val context = ContextResolver.resolve(second as Context, null)
        z1_2.E(context, value)
    }

    fun getTagsForWorkSpecId(workSpecId: String?): ArrayList<String?> {
        val database = first as WorkDatabase_Impl
        val query = RoomSQLiteQuery.b(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id is bound as SQL NULL. Since work_spec_id = NULL is never true in SQL, that
        // returns an empty list.
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(query, null)
        val tags: ArrayList<String?>
        try {
            // The list is sized from the row count. DISTINCT returns each tag once, and a NULL tag
            // column becomes a null entry.
            tags = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return tags
    }

    /** Reads a program association section and registers a reader for every new program map PID. */
    override fun consume(data: ParsableBytes) {
        val extractor = second as TsExtractor
        val readers = extractor.readers
        val bits = first as ParsableBits
        // Accepts only table id 0 with the section syntax bit set in the next byte; anything else
        // is ignored. It then skips six header bytes to reach the first program entry.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() and 0x80) != 0) {
            data.skipBytes(6)
            // Each program entry is 4 bytes, so 12 bytes left means 3 entries.
            val programCount = data.bytesLeft() / 4
            for (i in 0 until programCount) {
                data.readBytes(bits.data, 0, 4)
                bits.setPosition(0)
                // Each entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID.
                // Program number 0 carries a network PID, which is skipped.
                val programNumber = bits.readBits(16)
                bits.skipBits(3)
                if (programNumber == 0) {
                    bits.skipBits(13)
                } else {
                    val pid = bits.readBits(13)
                    // Only a PID with no reader yet gets a new PMT SectionReader, and each new one
                    // raises remainingPmtCount. A repeated PAT adds no duplicates.
                    if (readers.get(pid) == null) {
                        readers.put(pid, SectionReader(PmtReader(extractor, pid)))
                        extractor.remainingPmtCount++
                    }
                }
            }
            // Unless the extractor's mode is 2, the reader on PID 0 (the PAT stream itself) is
            // removed, so later PATs are not read.
            if (extractor.mode != 2) {
                readers.remove(0)
            }
        }
    }

    /**
     * Runs the insert in a transaction. Marking it successful before endTransaction commits it; an
     * exception skips that mark, so the transaction ends without a commit.
     */
    fun insertPreference(preference: PreferenceEntry) {
        val database = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as InsertAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Stores the content padding, then applies it plus the extra padding on each side; left 8 with
     * extra left 2 applies 10.
     */
    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val frame = second as CardFrame
        frame.contentPadding.set(left, top, right, bottom)
        val extra = frame.extraPadding
        CardFrame.applyPadding(frame, left + extra.left, top + extra.top, right + extra.right, bottom + extra.bottom)
    }

    override fun get(): Any {
        // Type 7 builds a data store, type 17 a ContextService, and every other type an Uploader.
        when (type) {
            7 -> {
                val context = (first as ContextModule).context
                // The coroutine context from the provider becomes the scope the data store is
                // created with.
                val jobContext = (second as InstanceProvider).get() as JobContext
                val corruptionHandler = MultiAdapter(com.unity3d.ads.adplayer.d_2(11), 5)
                val scope = Scope(jobContext)
                val fileProvider = com.unity3d.services.core.di.k_2(context, 2)
                return DataStores.create(SettingsSerializer.INSTANCE, corruptionHandler, scope, fileProvider)
            }
            17 -> {
                val context = (first as ContextModule).context
                val chain = (second as ChainProvider).get() as ProcessorChain
                return ContextService(context, chain)
            }
            else -> {
                // The event store comes from first's provider, second is passed to the Uploader as
                // it is, and the default scheduler config is used.
                val eventClock = FactoryFunctions(17)
                val uptimeClock = SupplierFunctions(16)
                val store = (first as ComponentProvider).get()
                val provider = second as ComponentProvider
                val eventStore = store as EventStore
                val config = SchedulerConfig.DEFAULT
                return Uploader(eventClock, uptimeClock, config, eventStore, provider)
            }
        }
    }

    /**
     * Delegates to first's parser. A non-empty key list in second returns playlist.copy(keys); a
     * null or empty list returns the parsed playlist unchanged.
     */
    @Throws(IOException::class)
    override fun parse(uri: Uri, stream: DataStream): Any {
        val playlist = (first as ResponseParser).parse(uri, stream) as Playlist
        val keys = second as List<*>?
        return if (keys != null && !keys.isEmpty()) playlist.copy(keys) as Playlist else playlist
    }

    /** Moves the current file to its backup (or drops it if a backup exists) and opens a fresh stream. */
    @Throws(IOException::class)
    fun startWrite(): AtomicOutputStream {
        val backup = second as File
        val base = first as File
        // When a backup already exists, the base is deleted and the backup kept. Otherwise the
        // base is renamed to the backup, and a failed rename only logs a warning.
        if (base.exists()) {
            if (!backup.exists()) {
                if (!base.renameTo(backup)) {
                    Diagnostics.warn("AtomicFile", "Couldn't rename file $base to backup file $backup")
                }
            } else {
                base.delete()
            }
        }
        // If opening fails with FileNotFoundException, parent directories are created and the open
        // is tried once more. If mkdirs returns false or the retry fails, an IOException wrapping
        // the cause is thrown.
        try {
            return AtomicOutputStream(base)
        } catch (e: FileNotFoundException) {
            val parentFile = base.parentFile
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException(com.google.firebase.crashlytics.internal.common.m_2.k(base, "Couldn't create "), e)
            }
            try {
                return AtomicOutputStream(base)
            } catch (e2: FileNotFoundException) {
                throw IOException(com.google.firebase.crashlytics.internal.common.m_2.k(base, "Couldn't create "), e2)
            }
        }
    }

    /**
     * Stores the result data and uri in the consent object's PrivacyState. Then it passes the
     * context and uri to n_2.i, removes the request and calls l(), like onCancelled.
     */
    override fun onCompleted(request: PendingRequest, uri: Uri, data: ResultData) {
        val consent = first as com.google.android.gms.internal.consent_sdk.n_2
        val state = consent.f as PrivacyState
        state.data = data
        state.uri = uri
        com.google.android.gms.internal.consent_sdk.n_2.i(consent, second as Context, uri)
        @Suppress("UNCHECKED_CAST")
        (consent.h_2 as CopyOnWriteArrayList<Any?>).remove(request)
        consent.l()
    }

    override fun onAdClosed(session: Any?) {
        // If the ad controller's completed flag is set, processFinished is reported before
        // processClosed; processClosed is reported in both cases.
        val ad = session as AdSession
        val bridge = first as AdListenerBridge
        if (ad.controller.state.completed.get()) {
            ((bridge as io.bidmachine.x0_2).a as AdProcessCallback).processFinished()
        }
        ((bridge as io.bidmachine.x0_2).a as AdProcessCallback).processClosed()
    }

    override fun createPlaylistParser(multivariant: MultivariantPlaylist, previous: MediaPlaylist?): ResponseParser {
        // Wraps the delegate's parser in a type 29 holder sharing this key list, so its parse
        // applies the keys to every media playlist.
        return SwitchableHolder(29, (first as PlaylistParserFactory).createPlaylistParser(multivariant, previous), second as List<*>?)
    }

    /**
     * Forwards the click data and the optional ClickInfo unchanged to the process callback.
     */
    override fun onAdClicked(session: Any?, click: ClickData, clickInfo: ClickInfo?) {
        ((first as AdCallbackAdapter).callback as AdProcessCallback).processClicked(click, clickInfo)
    }

    /**
     * Like all load callbacks, events for periods that resolvePeriod rejects are dropped. Accepted
     * ones are posted to the executor with LoadEventDispatch code 1.
     */
    override fun onLoadCompleted(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, mediaLoad: z22) {
        val pair = resolvePeriod(windowIndex, periodKey)
        if (pair != null) {
            ((second as go0).k as EventExecutor).post(LoadEventDispatch(this, pair, loadInfo, mediaLoad, 1))
        }
    }

    override fun onAdExpired(session: Any?) {
        (first as AdCallbackAdapter).onExpired()
    }

    override fun onAdLoaded(session: Any?) {
        ((first as io.bidmachine.x0_2).a as AdProcessCallback).processLoadSuccess()
    }

    override fun onSuccess(result: Any?) {
        // Runs once discovery has started. Only when options.zza() is true does it use the NFC
        // dispatcher. With no dispatcher it logs and returns, and discovery continues without NFC.
        val client = first as ConnectionsClientImpl
        val options = second as DiscoveryOptions
        if (options.zza()) {
            val dispatcher = client.nfcDispatcher
            if (dispatcher == null) {
                Log.d(
                    "NearbyConnections",
                    "Discovery started with NFC requested, but there is no NfcDispatcher available. Discovery will continue over other mediums instead. To use NFC discovery, pass in an Activity when calling Nearby.getConnectionsClient()."
                )
                return
            }
            // The active flag is set before start(), so the dispatcher already sees discovery as
            // active when it starts.
            dispatcher.discoveryActive = true
            Log.d("NearbyConnections", "NFC discovery started.")
            dispatcher.start()
        }
    }

    override fun createMultivariantParser(): ResponseParser {
        // Same wrapping as createPlaylistParser, for the multivariant parser.
        return SwitchableHolder(29, (first as PlaylistParserFactory).createMultivariantParser(), second as List<*>?)
    }

    override fun onAdLoadFailed(session: Any?, error: ErrorInfo) {
        val bridge = first as AdListenerBridge
        // The error is converted by AdErrors.toAdError with AdError.LOAD_FAILED before reaching
        // processLoadFail.
        val adError = AdErrors.toAdError(error, AdError.LOAD_FAILED)
        ((bridge as AdCallbackAdapter).callback as AdProcessCallback).processLoadFail(adError)
    }

    override fun onAdBroken(session: Any?, creativeError: CreativeError) {
        // The creative error is turned into an event map before reaching onBrokenCreativeEvent.
        val bridge = first as AdListenerBridge
        val eventMap = AdErrors.toEventMap(creativeError)
        ((bridge as AdCallbackAdapter).callback as AdProcessCallback).onBrokenCreativeEvent(eventMap)
    }

    override fun onFormatChanged(windowIndex: Int, periodKey: MediaPeriodKey?, mediaLoad: z22) {
        // Accepted format changes are posted with the resolved pair and the media load.
        val pair = resolvePeriod(windowIndex, periodKey)
        if (pair != null) {
            ((second as go0).k as EventExecutor).post(com.applovin.mediation.unity.f_2(22, this, pair, mediaLoad))
        }
    }

    override fun onLoadCanceled(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, mediaLoad: z22) {
        // Cancelled loads use LoadEventDispatch code 2, after the same period check.
        val pair = resolvePeriod(windowIndex, periodKey)
        if (pair != null) {
            ((second as go0).k as EventExecutor).post(LoadEventDispatch(this, pair, loadInfo, mediaLoad, 2))
        }
    }

    override fun onLoadError(
        windowIndex: Int,
        periodKey: MediaPeriodKey?,
        loadInfo: LoadInfo,
        mediaLoad: z22,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // The error and the cancel flag are posted with the resolved pair, after the same period
        // check.
        val pair = resolvePeriod(windowIndex, periodKey)
        if (pair != null) {
            ((second as go0).k as EventExecutor).post(
                com.applovin.mediation.unity.e_2(2, this, pair, loadInfo, mediaLoad, error, wasCanceled)
            )
        }
    }

    override fun onAdShowFailed(session: Any?, error: ErrorInfo) {
        val bridge = first as AdListenerBridge
        val adError = AdErrors.toAdError(error, AdError.SHOW_FAILED)
        ((bridge as AdCallbackAdapter).callback as AdProcessCallback).processShowFail(adError)
    }

    /** Parses a WebVTT document: header, STYLE blocks (before the first cue), NOTE blocks and cues. */
    override fun parseCues(data: ByteArray, offset: Int, length: Int, options: OutputOptions, output: CueConsumer) {
        val buffer = first as ParsableBytes
        // The limit is set to offset + length before the position moves to offset, so only that
        // slice is read; offset 10 and length 90 read bytes 10 to 99.
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)
        val styles = ArrayList<Any?>()
        try {
            // An invalid header is rethrown as IllegalArgumentException wrapping the parser
            // failure.
            WebvttHeader.validate(buffer)
        } catch (e: ParserFailure) {
            throw IllegalArgumentException(e)
        }
        // Skips the rest of the header up to the first empty line.
        while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
        }
        val cues = ArrayList<Any?>()
        // Each pass classifies the next block by its first line, then rewinds so the handler reads
        // that line again. Codes: 0 end of input, 1 NOTE, 2 STYLE, 3 anything else, tried as a
        // cue.
        while (true) {
            var blockStart = 0
            var blockType = -1
            while (blockType == -1) {
                blockStart = buffer.position
                val line = buffer.readLine(StandardCharsets.UTF_8)
                if (line == null) {
                    blockType = 0
                    continue
                }
                if ("STYLE" == line) {
                    blockType = 2
                    continue
                }
                if (line.startsWith("NOTE")) {
                    blockType = 1
                    continue
                }
                blockType = 3
            }
            buffer.setPosition(blockStart)
            if (blockType == 0) {
                // At end of input, all collected cues are output at once through
                // ParserSupport.outputCues.
                ParserSupport.outputCues(CueList(1, cues), options, output)
                return
            }
            if (blockType == 1) {
                // NOTE blocks are skipped up to the next empty line.
                while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
                }
                continue
            }
            if (blockType == 2) {
                // Style blocks count only before the first cue. A later one is reported through
                // Failures.reportMalformed, and parsing returns without outputting cues.
                if (cues.isEmpty()) {
                    // Reads past the STYLE line itself, then finds the block end so the CSS buffer
                    // can be limited to the block body.
                    buffer.readLine(StandardCharsets.UTF_8)
                    val css = second as CssParser
                    val cssBuffer = css.buffer
                    val builder = css.builder
                    builder.setLength(0)
                    val blockBodyStart = buffer.position
                    while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
                    }
                    // The CSS buffer shares the main buffer's bytes, limited at the block end and
                    // positioned at the body start.
                    cssBuffer.reset(buffer.data, buffer.position)
                    cssBuffer.setPosition(blockBodyStart)
                    val blockStyles = ArrayList<Any?>()
                    // Each pass reads one rule; the loop ends at the first text that is not a
                    // valid ::cue selector followed by '{'.
                    while (true) {
                        CssParser.skipWhitespaceAndComments(cssBuffer)
                        // Selector forms: "::cue {" gives an empty selector and "::cue(c.loud) {"
                        // gives "c.loud". Any other form gives null and ends the rules.
                        var selector: String?
                        if (cssBuffer.bytesLeft() >= 5 && "::cue" == cssBuffer.readString(5, StandardCharsets.UTF_8)) {
                            val position = cssBuffer.position
                            val token = CssParser.nextToken(cssBuffer, builder)
                            if (token != null) {
                                if ("{" == token) {
                                    // For the bare form the '{' is left unread, so the check below
                                    // consumes it.
                                    cssBuffer.setPosition(position)
                                    selector = ""
                                } else {
                                    if ("(" == token) {
                                        // Scans to the first ')' and reads everything before it,
                                        // trimmed, as the selector. The ')' must then be the next
                                        // token or the selector is dropped.
                                        var end = cssBuffer.position
                                        val limit = cssBuffer.limit
                                        var found = false
                                        while (end < limit && !found) {
                                            found = cssBuffer.data[end].toInt().toChar() == ')'
                                            end++
                                        }
                                        end--
                                        selector = cssBuffer.readString(end - cssBuffer.position, StandardCharsets.UTF_8).trim { it <= ' ' }
                                    } else {
                                        selector = null
                                    }
                                    if (")" != CssParser.nextToken(cssBuffer, builder)) {
                                        selector = null
                                    }
                                }
                            } else {
                                selector = null
                            }
                        } else {
                            selector = null
                        }
                        // A null selector, or a missing '{' after it, ends the rule loop and
                        // leaves the rest of the block unread.
                        if (selector == null || "{" != CssParser.nextToken(cssBuffer, builder)) {
                            break
                        }
                        // Defaults: empty targets, no colours, no font family, and -1 for the
                        // tri-state flags, ruby position and font size unit; the handlers below
                        // set these to positive codes.
                        val style = CssStyle()
                        style.targetId = ""
                        style.targetTag = ""
                        style.targetClasses = Collections.emptySet()
                        style.targetVoice = ""
                        style.fontFamily = null
                        style.hasFontColor = false
                        style.hasBackgroundColor = false
                        style.linethrough = -1
                        style.underline = -1
                        style.bold = -1
                        style.italic = -1
                        style.fontSizeUnit = -1
                        style.rubyPosition = -1
                        style.combineUpright = false
                        if ("" != selector) {
                            var target: String = selector
                            // A [voice] suffix is matched by VOICE_PATTERN and cut off, then dots
                            // split tag#id from classes. For example, "c#note.loud.big" gives tag
                            // c, id note and classes loud and big.
                            val voiceStart = target.indexOf('[')
                            if (voiceStart != -1) {
                                val matcher = CssParser.VOICE_PATTERN.matcher(target.substring(voiceStart))
                                if (matcher.matches()) {
                                    style.targetVoice = matcher.group(1)
                                }
                                target = target.substring(0, voiceStart)
                            }
                            val parts = target.split(".")
                            val tagAndId = parts[0]
                            val idStart = tagAndId.indexOf('#')
                            if (idStart != -1) {
                                style.targetTag = tagAndId.substring(0, idStart)
                                style.targetId = tagAndId.substring(idStart + 1)
                            } else {
                                style.targetTag = tagAndId
                            }
                            if (parts.size > 1) {
                                val partCount = parts.size
                                Checks.checkArgument(partCount <= parts.size)
                                val classes = parts.toTypedArray().copyOfRange(1, partCount)
                                style.targetClasses = HashSet(classes.asList())
                            }
                        }
                        var blockEnded = false
                        var token: String? = null
                        // Each declaration pass peeks a token. Null or '}' ends the block;
                        // anything else is rewound and read as property: value.
                        while (!blockEnded) {
                            val position = cssBuffer.position
                            token = CssParser.nextToken(cssBuffer, builder)
                            blockEnded = token == null || "}" == token
                            if (!blockEnded) {
                                cssBuffer.setPosition(position)
                                CssParser.skipWhitespaceAndComments(cssBuffer)
                                val property = CssParser.readIdentifier(cssBuffer, builder)
                                // A declaration needs a non-empty identifier and a colon. Its
                                // value collects tokens until ';' or '}', and that token is left
                                // for the terminator check.
                                if ("" != property && ":" == CssParser.nextToken(cssBuffer, builder)) {
                                    CssParser.skipWhitespaceAndComments(cssBuffer)
                                    val valueBuilder = StringBuilder()
                                    var valueEnded = false
                                    while (true) {
                                        val value: String?
                                        if (!valueEnded) {
                                            val valuePosition = cssBuffer.position
                                            val part = CssParser.nextToken(cssBuffer, builder)
                                            if (part != null) {
                                                if ("}" != part && ";" != part) {
                                                    valueBuilder.append(part)
                                                    continue
                                                }
                                                cssBuffer.setPosition(valuePosition)
                                                valueEnded = true
                                                continue
                                            }
                                            value = null
                                        } else {
                                            value = valueBuilder.toString()
                                        }
                                        if (value != null && "" != value) {
                                            val endPosition = cssBuffer.position
                                            val terminator = CssParser.nextToken(cssBuffer, builder)
                                            // A value not followed by ';' or '}' is dropped. A '}'
                                            // is pushed back so the outer loop sees the end of the
                                            // block.
                                            if (";" != terminator) {
                                                if ("}" != terminator) {
                                                    break
                                                }
                                                cssBuffer.setPosition(endPosition)
                                            }
                                            // Colour values go through ColorParser.parseCss and
                                            // also set the matching has-colour flag.
                                            if ("color" == property) {
                                                style.fontColor = ColorParser.parseCss(value, true)
                                                style.hasFontColor = true
                                                break
                                            }
                                            if ("background-color" == property) {
                                                style.backgroundColor = ColorParser.parseCss(value, true)
                                                style.hasBackgroundColor = true
                                                break
                                            }
                                            // ruby-position accepts over as 1 and under as 2;
                                            // other values leave it at -1.
                                            if ("ruby-position" == property) {
                                                if ("over" == value) {
                                                    style.rubyPosition = 1
                                                    break
                                                }
                                                if ("under" == value) {
                                                    style.rubyPosition = 2
                                                }
                                                break
                                            }
                                            // text-combine-upright is true for all or any value
                                            // starting with digits. text-decoration, font-weight
                                            // and font-style react only to underline, bold and
                                            // italic.
                                            if ("text-combine-upright" == property) {
                                                style.combineUpright = "all" == value || value.startsWith("digits")
                                                break
                                            }
                                            if ("text-decoration" == property) {
                                                if ("underline" == value) {
                                                    style.underline = 1
                                                }
                                                break
                                            }
                                            if ("font-family" == property) {
                                                style.fontFamily = ParserSupport.normalizeCss(value)
                                                break
                                            }
                                            if ("font-weight" == property) {
                                                if ("bold" == value) {
                                                    style.bold = 1
                                                }
                                                break
                                            }
                                            if ("font-style" == property) {
                                                if ("italic" == value) {
                                                    style.italic = 1
                                                }
                                                break
                                            }
                                            // font-size must match FONT_SIZE_PATTERN, else a
                                            // warning is logged and it is ignored. The second
                                            // group gives the unit (% as 3, em as 2, px as 1) and
                                            // the first group the number stored in fontSize.
                                            if ("font-size" == property) {
                                                val matcher = CssParser.FONT_SIZE_PATTERN.matcher(ParserSupport.normalizeCss(value))
                                                if (!matcher.matches()) {
                                                    Checks.warn("WebvttCssParser", "Invalid font-size: '$value'.")
                                                    break
                                                }
                                                when (matcher.group(2)) {
                                                    "%" -> style.fontSizeUnit = 3
                                                    "em" -> style.fontSizeUnit = 2
                                                    "px" -> style.fontSizeUnit = 1
                                                    else -> {
                                                        Unreachable.fail()
                                                        return
                                                    }
                                                }
                                                style.fontSize = java.lang.Float.parseFloat(matcher.group(1))
                                            }
                                        }
                                        break
                                    }
                                }
                            }
                        }
                        // Only a rule closed by '}' keeps its style; reaching the end of the CSS
                        // buffer first drops it.
                        if ("}" == token) {
                            blockStyles.add(style)
                        }
                    }
                    // Rules from every style block add up and are passed to each cue parsed later.
                    styles.addAll(blockStyles)
                    continue
                }
                Failures.reportMalformed("A style block was found after the first cue.")
                return
            }
            if (blockType == 3) {
                // A cue starts either with its timing line, giving no id, or with an id line
                // followed by the timing line. If neither matches, both lines are consumed and no
                // cue is added.
                val timingPattern = CueParser.TIMING_PATTERN
                val charset = StandardCharsets.UTF_8
                val firstLine = buffer.readLine(charset)
                var cue: CueEntry?
                if (firstLine == null) {
                    cue = null
                } else {
                    val matcher = timingPattern.matcher(firstLine)
                    if (matcher.matches()) {
                        cue = CueParser.parseCue(null, matcher, buffer, styles)
                    } else {
                        cue = null
                        val secondLine = buffer.readLine(charset)
                        if (secondLine != null) {
                            val secondMatcher = timingPattern.matcher(secondLine)
                            if (secondMatcher.matches()) {
                                cue = CueParser.parseCue(firstLine.trim { it <= ' ' }, secondMatcher, buffer, styles)
                            }
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue)
                }
            }
        }
    }

    override fun onLoadStarted(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, mediaLoad: z22) {
        val pair = resolvePeriod(windowIndex, periodKey)
        if (pair != null) {
            ((second as go0).k as EventExecutor).post(LoadEventDispatch(this, pair, loadInfo, mediaLoad, 0))
        }
    }

    override fun onViewabilityEvent(session: Any?, event: ViewabilityEvent, error: ErrorInfo?) {
        val bridge = first as AdListenerBridge
        // A non-null error becomes an AdError with code 108 and the error's message. Without an
        // error the event is forwarded with null.
        val adError = if (error != null) AdError(108, error.message) else null
        ((bridge as AdCallbackAdapter).callback as AdProcessCallback).onNetworkViewabilityEvent(event, adError)
    }

    override fun onAdShown(session: Any?) {
        throw NullPointerException()
    }

    override fun onAdImpression(session: Any?) {
        throw NullPointerException()
    }

    override fun onAdStarted(session: Any?) {
        throw NullPointerException()
    }
}
