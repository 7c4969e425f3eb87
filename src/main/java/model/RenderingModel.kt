/*
 * Value types for an ad's rendering, from RenderingConfig down through phases and view components
 * to layout, appearance, resources and events. Enums fix the closed choices. Sealed interfaces
 * mark either-or values: a background filled by a colour or an image, or a colour given as a
 * number or a gradient. Apart from UrlsResource's one-URL constructor, EventMerger is the one
 * piece with behaviour: it folds two PhaseEvent values into one. The rest are data classes whose
 * equality, hashing and copy come from their properties.
 */
package model

import clicks.EngagedClickConfig
import defaults.Defaults
import gradient.GradientSpec
import measure.MeasurerConfig
import resources.ResourceRef
import style.ColorConfig
import style.ImageConfig
import style.WatermarkSpec
import viewability.ViewabilityConfig
import java.util.LinkedList

// The rendering configuration of an ad, as RenderingConfigLoader builds it from the rendering message.

enum class CacheType { FullLoad, PartialLoad, StreamLoad }
enum class Corner { TOP_LEFT, TOP_CENTER, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT }
enum class Orientation { Portrait, Landscape }
enum class InjectTiming { DocumentStart, DocumentEnd }
enum class TextAlignment { Left, Center, Right }
enum class StopAfter { FirstCreative, AnyCreative }
enum class FontStyle { Normal, Bold, Italic, BoldItalic }
enum class GradientType { Linear, Radial }
enum class GradientDirection { TopToBottom, BottomToTop, LeftToRight, RightToLeft }
enum class DetectorAlgorithmName { Blank, Uniform }
/**
 * Keys the inner map of Phase.events and gives each PhaseEvent its type.
 */
enum class EventType {
    OnImpression, OnBillableImpression, OnClick, OnProgress, OnNavigate, OnMute, OnUnMute, OnPause, OnResume, OnSkip,
    OnClose, OnStart, OnFirstQuartile, OnMidpoint, OnThirdQuartile, OnComplete, OnUseCustomClose, OnScheduled, OnExpand,
    OnCollapse, OnClickResolved, OnLayoutChanged
}

sealed interface BackgroundFill
data class SolidColor(val color: ColorConfig) : BackgroundFill
data class ImageBackground(val image: ImageConfig) : BackgroundFill

sealed interface ColorSource
data class ColorValue(val color: Int) : ColorSource
data class GradientColor(val gradient: GradientSpec) : ColorSource

data class Background(val opacity: Float, val fill: BackgroundFill?, val placeholder: ResourceRef?)
data class PlaceholderName(val name: String)
data class ColorPlaceholder(val color: ColorConfig)
data class ImagePlaceholder(val image: ImageConfig)

data class Base64Resource(val base64: String)
/**
 * The one-URL constructor wraps the URL in a single-element list, so UrlsResource("a") equals
 * UrlsResource(listOf("a")).
 */
data class UrlsResource(val urls: List<String>) {
    constructor(url: String) : this(listOf(url))
}
data class HtmlResource(val html: String)

data class Padding(val left: Float, val top: Float, val right: Float, val bottom: Float)
data class Appearance @JvmOverloads constructor(
    val background: Background? = null, val visible: Boolean? = null, val clickable: Boolean? = null,
    val opacity: Float? = null, val fontSize: Float? = null, val fontStyle: FontStyle? = null,
    val outlined: Boolean? = null, val strokeWidth: Float? = null, val strokeColor: Int? = null,
    val fillColor: Int? = null, val shadowColor: Int? = null, val padding: Padding? = null,
    val cornerRadius: Float? = null, val textNumberOfLines: Int? = null, val textLineSpacing: Float? = null,
    val textAlignment: TextAlignment? = null,
)

data class DetectorAlgorithm(val name: DetectorAlgorithmName, val threshold: Float, val weight: Float)
data class BrokenCreativeDetector(
    val timeoutMs: Long, val downscaleFactor: Double, val errorOnly: Boolean, val allowDuplicate: Boolean,
    val stopAfter: StopAfter, val weightThreshold: Double, val algorithms: List<DetectorAlgorithm>,
)
data class ScriptConfig(
    val scriptId: String, val priority: Int, val injectTiming: InjectTiming?, val forMainFrameOnly: Boolean, val source: String,
)
data class MethodCall(val name: String)
data class PhaseEvent(
    @JvmField val type: EventType, @JvmField val source: String, @JvmField val permissionUrl: String?,
    @JvmField val taskBuckets: List<Any?>,
)

/** Merges two events of one source and type: the first set permission URL wins, task buckets add up. */
object EventMerger : (Any?, Any?) -> Any? {
    /**
     * Both arguments must be PhaseEvent or the cast throws ClassCastException; the type and source
     * always come from the first.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val a = first as PhaseEvent
        val b = second as PhaseEvent
        // A null or blank first URL falls back to the second's, which may itself be null: "" and
        // "x" give "x". Buckets join first then second: [1] and [2, 3] give [1, 2, 3].
        return PhaseEvent(a.type, a.source, a.permissionUrl?.takeIf { it.isNotBlank() } ?: b.permissionUrl, a.taskBuckets + b.taskBuckets)
    }
}

data class Phase(
    val sequence: Int, val background: Background?, val ads: List<ViewComponent>, val controls: List<ViewComponent>,
    val methods: List<MethodCall>, val events: Map<String, Map<EventType, PhaseEvent>>, val params: Map<String, String>,
    val stateGroups: List<String>,
)
/** type: 1 MRAID, 2 video, 3 image, 4 label, 5 countdown, 6 progress. */
data class ViewComponent(
    val type: Int, val name: String, val resource: ResourceRef?, val placeholder: String, val text: String?,
    val layout: LayoutParams, val appearance: Appearance, val customParams: Map<String, String>,
    val measurers: List<MeasurerConfig>?, val brokenCreativeDetector: BrokenCreativeDetector?,
    val engagedClick: EngagedClickConfig?, val scripts: List<ScriptConfig>, val prerender: Boolean,
)
/**
 * phases is a LinkedList and customParams a HashMap, both mutable types, while defaultPhase,
 * orientation, background and watermark may be null.
 */
data class RenderingConfig(
    val cacheType: CacheType, val phases: LinkedList<Phase>, val viewability: ViewabilityConfig, val defaults: Defaults,
    val defaultPhase: Phase?, val orientation: Orientation?, val background: Background?, val watermark: WatermarkSpec?,
    val customParams: HashMap<String, String>,
)
