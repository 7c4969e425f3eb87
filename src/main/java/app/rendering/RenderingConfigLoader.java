/*
 * Turns the protobuf rendering message stored in an extras bag into a RenderingConfig, together
 * with a watermark spec and engaged-click settings. The constructor reads the extras and builds
 * the optional watermark. It maps viewability, orientation, background, cache type and custom
 * params, then walks the phases in sorted order and builds each phase's components, events and
 * method calls. The static parse helpers nest as background → color/image → gradient/resource.
 * parseViewComponent is an instance method because it reads the creative profile and
 * click-tracking fields, so the constructor assigns those before any phase is parsed. Parse
 * failures are logged through SdkLogger and usually drop only the failing piece.
 */
package app.rendering;

import analytics.XmlResource;

import anchors.AnchorMapper;

import android.graphics.Color;

import base.BaseConfig;

import clicks.ClickInfo;
import clicks.CreativeProfileInfo;
import clicks.EngagedClickConfig;

import codec.Base64Codec;

import kotlin.collections.CollectionsKt;

import com.google.protobuf.ProtocolStringList;

import core.CoreState;

import defaults.Defaults;

import errors.ErrorCode;

import extras.Extras;
import extras.TrackingSource;

import gradient.GradientSpec;

import internal.LookupError;

import io.bidmachine.EngagedClickTrackingObjectImpl;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.RenderingFeature;
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm;
import io.bidmachine.protobuf.rendering.WatermarkConfiguration;
import io.bidmachine.protobuf.rendering.WatermarkLocation;
import io.bidmachine.protobuf.rendering.WatermarkPayloadType;
import io.bidmachine.z1_2;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import core.SdkLogger;

import mapping.ViewabilityMapper;

import measure.MeasurerConfig;

import media.EnumMessage;

import model.Anchor;
import model.Appearance;
import model.Background;
import model.BackgroundFill;
import model.Base64Resource;
import model.BrokenCreativeDetector;
import model.CacheType;
import model.ColorPlaceholder;
import model.ColorSource;
import model.ColorValue;
import model.Corner;
import model.DetectorAlgorithm;
import model.DetectorAlgorithmName;
import model.EventMerger;
import model.EventType;
import model.FontStyle;
import model.GradientColor;
import model.GradientDirection;
import model.GradientType;
import model.HtmlResource;
import model.ImageBackground;
import model.ImagePlaceholder;
import model.InjectTiming;
import model.LayoutParams;
import model.MethodCall;
import model.Orientation;
import model.Padding;
import model.Phase;
import model.PhaseEvent;
import model.PlaceholderName;
import model.RenderingConfig;
import model.ScriptConfig;
import model.SolidColor;
import model.StopAfter;
import model.TextAlignment;
import model.UrlsResource;
import model.ViewComponent;

import ordering.PhaseOrder;

import resources.ResourceRef;

import style.ColorConfig;
import style.ImageConfig;
import style.WatermarkSpec;

import kotlin.text.StringsKt;

import viewability.ViewabilityConfig;

/**
 * Builds the rendering configuration from the ad's extras.
 */
public final class RenderingConfigLoader extends BaseConfig {
    /**
     * Read from the extras under "creativeProfileInfo". It is null when that key is missing or
     * holds another type, and parseViewComponent then falls back to CreativeProfileInfo.DEFAULT.
     */
    public final CreativeProfileInfo creativeProfile;
    /**
     * Built only when the constructor receives a non-null expandState. The same instance is handed
     * to every EngagedClickConfig that parseViewComponent creates, so all components of this
     * config share it.
     */
    public final EngagedClickTrackingObjectImpl engagedClickTracking;
    /**
     * The result of the constructor. It is null when the "rendering_configuration" extra is
     * missing, is not a Rendering, is the shared default instance, or when viewability mapping
     * fails.
     */
    public final RenderingConfig config;

    /**
     * Does all parsing eagerly, so config is complete or null once construction returns. Parse
     * errors are logged rather than thrown, and a bad phase, event or component is dropped instead
     * of failing the whole config.
     */
    public RenderingConfigLoader(Extras extras, TrackingSource expandState) {
        super();
        Orientation orientation = null;
        RenderingConfig renderingConfig = null;
        Object profileObject = extras.get("creativeProfileInfo", null);
        creativeProfile = profileObject instanceof CreativeProfileInfo ? (CreativeProfileInfo) profileObject : null;
        // Both fields have to be assigned before the phase loop below calls parseViewComponent.
        // That method reads them, and moving these lines after the loop would hand it null values.
        this.engagedClickTracking = expandState != null ? new EngagedClickTrackingObjectImpl(expandState) : null;
        Object renderingObject = extras.get("rendering_configuration", null);
        // The identity check excludes only the shared default instance. Any other Rendering object
        // goes through full parsing, even one with no fields set.
        if (renderingObject instanceof Rendering && renderingObject != Rendering.getDefaultInstance()) {
            Rendering rendering = (Rendering) renderingObject;
            Defaults defaults = Defaults.lazyInstance.getValue();
            WatermarkConfiguration watermarkConfiguration = rendering.getWatermarkConfiguration();
            WatermarkSpec watermarkSpec;
            if (watermarkConfiguration != null) {
                WatermarkAlgorithm algorithm = watermarkConfiguration.getAlgorithm();
                // A watermark is built only when the algorithm maps to 1 in EnumMappings. A null
                // algorithm maps to -1, and any other value leaves watermarkSpec null.
                if ((algorithm == null ? -1 : EnumMappings.watermarkAlgorithms[algorithm.ordinal()]) == 1) {
                    WatermarkPayloadType payloadType = watermarkConfiguration.getPayloadType();
                    String watermarkText;
                    // A payload type mapping to 1 takes its text from the "bidId" extra. Every
                    // other payload type, including null, takes it from "creativeId".
                    if ((payloadType == null ? -1 : EnumMappings.watermarkPayloadTypes[payloadType.ordinal()]) == 1) {
                        watermarkText = extras.getString("bidId");
                    } else {
                        watermarkText = extras.getString("creativeId");
                    }
                    // A missing extra yields empty watermark text rather than null, so
                    // WatermarkSpec always receives a string.
                    if (watermarkText == null) {
                        watermarkText = "";
                    }
                    Integer color = Base64Codec.getColor(watermarkConfiguration.getBaseColorRgb());
                    // Opaque black when no base color is given
                    int watermarkColor = color != null ? color.intValue() : Color.BLACK;
                    WatermarkLocation location = watermarkConfiguration.getLocation();
                    Corner corner;
                    // A null location maps to -1 and falls to the default branch, as does any
                    // unmapped value. Both give BOTTOM_LEFT, the same corner as case 4.
                    switch (location == null ? -1 : EnumMappings.watermarkLocations[location.ordinal()]) {
                        case 1:
                            corner = Corner.TOP_LEFT;
                            break;
                        case 2:
                            corner = Corner.TOP_CENTER;
                            break;
                        case 3:
                            corner = Corner.TOP_RIGHT;
                            break;
                        case 4:
                        default:
                            corner = Corner.BOTTOM_LEFT;
                            break;
                        case 5:
                            corner = Corner.BOTTOM_CENTER;
                            break;
                        case 6:
                            corner = Corner.BOTTOM_RIGHT;
                            break;
                    }
                    // The 24 is passed unchanged for every watermark. Nothing in the configuration
                    // message overrides it.
                    watermarkSpec = new WatermarkSpec(watermarkText, watermarkColor, corner, 24);
                } else {
                    watermarkSpec = null;
                }
            } else {
                watermarkSpec = null;
            }
            // When viewability cannot be mapped, ErrorCode 8 is logged and the whole else branch
            // is skipped. renderingConfig stays null, so config is null even if a watermark was
            // already parsed.
            ViewabilityConfig viewabilityConfig = ViewabilityMapper.mapViewability(rendering.getViewabilityConfiguration());
            if (viewabilityConfig == null) {
                SdkLogger.error(new ErrorCode(8));
            } else {
                // orderedPhases collects the non-default phases in sorted order. customParams
                // receives a copy of the top-level custom params.
                LinkedList orderedPhases = new LinkedList<>();
                HashMap customParams = new HashMap<>();
                // Portrait and landscape map directly. System, invalid, unrecognized and any other
                // value all leave orientation null: invalid and unrecognized are logged as
                // warnings, anything else as an error. If the getter returns null, orientation
                // keeps its initial null.
                Rendering.Orientation renderingOrientation = rendering.getOrientation();
                if (renderingOrientation != null) {
                    switch (renderingOrientation) {
                        case ORIENTATION_PORTRAIT:
                            orientation = Orientation.Portrait;
                            break;
                        case ORIENTATION_LANDSCAPE:
                            orientation = Orientation.Landscape;
                            break;
                        case ORIENTATION_SYSTEM:
                            orientation = null;
                            break;
                        case ORIENTATION_INVALID:
                        case UNRECOGNIZED:
                            SdkLogger.warn(new MenuHolder(renderingOrientation, 1));
                            orientation = null;
                            break;
                        default:
                            SdkLogger.error(new MenuHolder(renderingOrientation, 0));
                            orientation = null;
                            break;
                    }
                }
                // Root background. It is null when the message has no background or holds the
                // default instance.
                Background background = parseBackground(rendering.getBackground());
                Map<String, String> customParamsMap = rendering.getCustomParamsMap();
                // putAll copies the protobuf map's entries into a mutable HashMap, so
                // RenderingConfig receives its own map rather than the message's.
                customParams.clear();
                if (customParamsMap != null) {
                    customParams.putAll(customParamsMap);
                }
                // Invalid and unrecognized values log a warning and others log an error. In each
                // of these cases cacheType becomes null, and the code after the phase loop then
                // falls back to FullLoad.
                Rendering.CacheType renderingCacheType = rendering.getCacheType();
                CacheType fullLoad = CacheType.FullLoad;
                CacheType cacheType;
                if (renderingCacheType != null) {
                    switch (renderingCacheType) {
                        case CACHE_TYPE_FULL_LOAD:
                            cacheType = fullLoad;
                            break;
                        case CACHE_TYPE_PARTIAL_LOAD:
                            cacheType = CacheType.PartialLoad;
                            break;
                        case CACHE_TYPE_STREAM_LOAD:
                            cacheType = CacheType.StreamLoad;
                            break;
                        case CACHE_TYPE_INVALID:
                        case UNRECOGNIZED:
                            SdkLogger.warn(new MenuDelegate(renderingCacheType, 1));
                            cacheType = null;
                            break;
                        default:
                            SdkLogger.error(new MenuDelegate(renderingCacheType, 0));
                            cacheType = null;
                            break;
                    }
                } else {
                    cacheType = null;
                }
                if (cacheType == null) {
                    cacheType = null;
                }
                List phases = rendering.getPhasesList();
                // Protobuf repeated fields are unmodifiable, so the phases are sorted in a mutable
                // copy. A list of zero or one phase skips sorting. The phases are added to
                // orderedPhases in this sorted order.
                ArrayList sortedPhases = new ArrayList<>(phases);
                if (sortedPhases.size() > 1) {
                    CollectionsKt.sortWith(sortedPhases, new PhaseOrder(7));
                }
                int size = sortedPhases.size();
                int index = 0;
                Phase defaultPhase = null;
                // Index-based walk over the sorted copy. index is bumped before the body runs, so
                // the continue taken for a default phase still advances it.
                while (index < size) {
                    Object item = sortedPhases.get(index);
                    index++;
                    Rendering.Phase renderingPhase = (Rendering.Phase) item;
                    Phase parsedPhase;
                    // A null phase or a default-instance phase gives parsedPhase null and is
                    // skipped.
                    if (renderingPhase != null && renderingPhase != Rendering.Phase.getDefaultInstance()) {
                        // Read before any parsing because the Phase constructor needs it. It is
                        // not used to choose the default phase; the check below reads the sequence
                        // again from the message.
                        int sequence = renderingPhase.getSequence();
                        ArrayList ads = new ArrayList<>();
                        ArrayList controls = new ArrayList<>();
                        ArrayList methods = new ArrayList<>();
                        HashMap events = new HashMap<>();
                        HashMap phaseParams = new HashMap<>();
                        ArrayList stateGroups = new ArrayList<>();
                        Background phaseBackground = parseBackground(renderingPhase.getBackground());
                        // The state groups are copied twice, from the message into a list and then
                        // into stateGroups. Phase therefore gets an ArrayList it can own.
                        ArrayList stateGroupsCopy = new ArrayList<>(renderingPhase.getStateGroupsList());
                        stateGroups.clear();
                        stateGroups.addAll(stateGroupsCopy);
                        Map<String, String> phaseParamsMap = renderingPhase.getCustomParamsMap();
                        phaseParams.clear();
                        if (phaseParamsMap != null) {
                            phaseParams.putAll(phaseParamsMap);
                        }
                        // The phase-level features are passed to every component parse.
                        // Engaged-click detection is looked up there, while broken-creative
                        // detection uses the component's own features.
                        List<RenderingFeature> featuresList = renderingPhase.getFeaturesList();
                        // Ad components that fail to parse come back null and are left out. The
                        // surviving ones keep their message order.
                        for (Rendering.Phase.ViewComponent component : renderingPhase.getAdsList()) {
                            ViewComponent viewComponent = parseViewComponent(component, featuresList);
                            if (viewComponent != null) {
                                ads.add(viewComponent);
                            }
                        }
                        // Controls follow the same rule as ads: a null result from
                        // parseViewComponent is skipped.
                        for (Rendering.Phase.ViewComponent component : renderingPhase.getControlsList()) {
                            ViewComponent viewComponent = parseViewComponent(component, featuresList);
                            if (viewComponent == null) {
                                continue;
                            }
                            controls.add(viewComponent);
                        }
                        for (Rendering.Phase.Event event : renderingPhase.getEventsList()) {
                            Object eventObject;
                            PhaseEvent phaseEvent;
                            // Null and default-instance events produce no PhaseEvent and are
                            // ignored.
                            if (event != null && event != Rendering.Phase.Event.getDefaultInstance()) {
                                Rendering.Phase.Event.EventName name = event.getName();
                                EventType eventType;
                                if (name != null) {
                                    // Each known event name maps to exactly one EventType. An
                                    // unknown name logs EnumMessage code 25 and the event is
                                    // dropped.
                                    switch (name) {
                                        case EVENT_NAME_ON_IMPRESSION:
                                            eventType = EventType.OnImpression;
                                            break;
                                        case EVENT_NAME_ON_BILLABLE_IMPRESSION:
                                            eventType = EventType.OnBillableImpression;
                                            break;
                                        case EVENT_NAME_ON_CLICK:
                                            eventType = EventType.OnClick;
                                            break;
                                        case EVENT_NAME_ON_PROGRESS:
                                            eventType = EventType.OnProgress;
                                            break;
                                        case EVENT_NAME_ON_NAVIGATE:
                                            eventType = EventType.OnNavigate;
                                            break;
                                        case EVENT_NAME_ON_MUTE:
                                            eventType = EventType.OnMute;
                                            break;
                                        case EVENT_NAME_ON_UNMUTE:
                                            eventType = EventType.OnUnMute;
                                            break;
                                        case EVENT_NAME_ON_PAUSE:
                                            eventType = EventType.OnPause;
                                            break;
                                        case EVENT_NAME_ON_RESUME:
                                            eventType = EventType.OnResume;
                                            break;
                                        case EVENT_NAME_ON_SKIP:
                                            eventType = EventType.OnSkip;
                                            break;
                                        case EVENT_NAME_ON_CLOSE:
                                            eventType = EventType.OnClose;
                                            break;
                                        case EVENT_NAME_ON_START:
                                            eventType = EventType.OnStart;
                                            break;
                                        case EVENT_NAME_ON_FIRST_QUARTILE:
                                            eventType = EventType.OnFirstQuartile;
                                            break;
                                        case EVENT_NAME_ON_MIDPOINT:
                                            eventType = EventType.OnMidpoint;
                                            break;
                                        case EVENT_NAME_ON_THIRD_QUARTILE:
                                            eventType = EventType.OnThirdQuartile;
                                            break;
                                        case EVENT_NAME_ON_COMPLETE:
                                            eventType = EventType.OnComplete;
                                            break;
                                        case EVENT_NAME_ON_USE_CUSTOM_CLOSE:
                                            eventType = EventType.OnUseCustomClose;
                                            break;
                                        case EVENT_NAME_ON_SCHEDULED:
                                            eventType = EventType.OnScheduled;
                                            break;
                                        case EVENT_NAME_ON_EXPAND:
                                            eventType = EventType.OnExpand;
                                            break;
                                        case EVENT_NAME_ON_COLLAPSE:
                                            eventType = EventType.OnCollapse;
                                            break;
                                        case EVENT_NAME_ON_CLICK_RESOLVED:
                                            eventType = EventType.OnClickResolved;
                                            break;
                                        case EVENT_NAME_ON_LAYOUT_CHANGED:
                                            eventType = EventType.OnLayoutChanged;
                                            break;
                                        default:
                                            SdkLogger.error(new EnumMessage(name, 25));
                                            eventType = null;
                                            break;
                                    }
                                } else {
                                    eventType = null;
                                }
                                if (eventType != null) {
                                    String source = event.getSource();
                                    String permissionUrl = event.getPermissionUrl();
                                    ArrayList taskBuckets = z1_2.e(event.getTaskBucketsList());
                                    phaseEvent = new PhaseEvent(eventType, source, permissionUrl, taskBuckets);
                                    eventObject = phaseEvent;
                                } else {
                                    phaseEvent = null;
                                    eventObject = null;
                                }
                            } else {
                                phaseEvent = null;
                                eventObject = null;
                            }
                            if (eventObject != null) {
                                String url = phaseEvent.permissionUrl;
                                // Since && binds tighter than ||, an event is kept when its
                                // permission URL is non-blank or it has at least one task bucket.
                                // For example, a blank URL with zero buckets is dropped, while a
                                // blank URL with one bucket is kept.
                                if (url != null && !StringsKt.isBlank(url) || !phaseEvent.taskBuckets.isEmpty()) {
                                    String eventSource = phaseEvent.source;
                                    // events is keyed first by the event's source string and then
                                    // by EventType in an EnumMap. The inner map for a source is
                                    // created on first use.
                                    Map eventsByType = (Map) events.get(eventSource);
                                    if (eventsByType == null) {
                                        eventsByType = new EnumMap<>(EventType.class);
                                        events.put(eventSource, eventsByType);
                                    }
                                    EventType type = phaseEvent.type;
                                    EventMerger merger = EventMerger.INSTANCE;
                                    Object existing = eventsByType.get(type);
                                    // Events of the same type and source are merged into one
                                    if (existing != null) {
                                        eventObject = merger.invoke(existing, eventObject);
                                    }
                                    // After merging, the entry for this type is replaced, so each
                                    // source holds at most one event per type.
                                    eventsByType.put(type, eventObject);
                                }
                            }
                        }
                        // Every method component becomes a MethodCall carrying only its name.
                        // There is no filtering or validation here.
                        for (Rendering.Phase.MethodComponent component : renderingPhase.getMethodsList()) {
                            methods.add(new MethodCall(component.getName()));
                        }
                        parsedPhase = new Phase(sequence, phaseBackground, ads, controls, methods, events, phaseParams, stateGroups);
                    } else {
                        parsedPhase = null;
                    }
                    // A phase that failed to parse adds nothing. If several phases carry sequence
                    // -1, the last one in sorted order becomes the default phase, and none of them
                    // are added to orderedPhases.
                    if (parsedPhase != null) {
                        // Sequence -1 marks the default phase
                        if (renderingPhase.getSequence() == -1) {
                            defaultPhase = parsedPhase;
                            continue;
                        }
                        orderedPhases.add(parsedPhase);
                    }
                }
                // A null cacheType leaves fullLoad at its initial FullLoad. For example,
                // CACHE_TYPE_STREAM_LOAD gives StreamLoad, while CACHE_TYPE_INVALID logs a warning
                // and ends as FullLoad.
                if (cacheType == null) {
                    int state = CoreState.state;
                } else {
                    fullLoad = cacheType;
                }
                // defaultPhase is null when no parsed phase had sequence -1. orientation,
                // background and watermarkSpec may each be null as well.
                renderingConfig = new RenderingConfig(fullLoad, orderedPhases, viewabilityConfig, defaults, defaultPhase, orientation, background, watermarkSpec, customParams);
            }
        } else {
            renderingConfig = null;
        }
        // Assigned on every path. It is null unless the rendering message was present and
        // viewability mapped successfully.
        config = renderingConfig;
    }

    /**
     * Returns null only for a null or default-instance message. In every other case a Background
     * is returned, even when its fill or placeholder could not be parsed.
     */
    public static Background parseBackground(Rendering.Background background) {
        ResourceRef placeholderRef = null;
        if (background != null && background != Rendering.Background.getDefaultInstance()) {
            BackgroundFill fill;
            // The fill comes from color first, then image. When neither is set, ErrorCode 20 is
            // logged and the fill is null.
            if (background.hasColor()) {
                ColorConfig color = parseColor(background.getColor());
                if (color != null) {
                    fill = new SolidColor(color);
                } else {
                    SdkLogger.error(new ErrorCode(17));
                    fill = null;
                }
            } else if (background.hasImage()) {
                ImageConfig image = parseImage(background.getImage());
                if (image != null) {
                    fill = new ImageBackground(image);
                } else {
                    SdkLogger.error(new ErrorCode(19));
                    fill = null;
                }
            } else {
                SdkLogger.error(new ErrorCode(20));
                fill = null;
            }
            // Opacity is taken from the message whether or not the fill parsed.
            float opacity = (float) background.getOpacity();
            Rendering.Placeholder placeholder = background.getPlaceholder();
            // The labeled block lets a failed placeholder color or image exit early with
            // placeholderRef still null, without affecting the fill or opacity already read.
            placeholderBlock: {
                if (placeholder != null && placeholder != Rendering.Placeholder.getDefaultInstance()) {
                    Object placeholderValue;
                    // Placeholder precedence is name, then color, then image. A placeholder with
                    // none of them logs ErrorCode 10 and gives no ResourceRef.
                    if (placeholder.hasName()) {
                        placeholderValue = new PlaceholderName(placeholder.getName());
                    } else if (placeholder.hasColor()) {
                        ColorConfig placeholderColor = parseColor(placeholder.getColor());
                        if (placeholderColor == null) {
                            SdkLogger.error(new ErrorCode(25));
                            break placeholderBlock;
                        }
                        placeholderValue = new ColorPlaceholder(placeholderColor);
                    } else if (placeholder.hasImage()) {
                        ImageConfig placeholderImage = parseImage(placeholder.getImage());
                        if (placeholderImage == null) {
                            SdkLogger.error(new ErrorCode(9));
                            break placeholderBlock;
                        }
                        placeholderValue = new ImagePlaceholder(placeholderImage);
                    } else {
                        SdkLogger.error(new ErrorCode(10));
                        placeholderValue = null;
                    }
                    if (placeholderValue != null) {
                        placeholderRef = new ResourceRef(placeholderValue);
                    }
                }
            }
            // fill and placeholderRef may each be null here. Callers get a Background whenever the
            // message was non-default.
            return new Background(opacity, fill, placeholderRef);
        }
        return null;
    }

    /**
     * Returns null for a null or default-instance message, for a variant that fails to parse, or
     * when no variant is set.
     */
    public static ColorConfig parseColor(Rendering.Color color) {
        ColorConfig colorConfig = null;
        if (color != null && color != Rendering.Color.getDefaultInstance()) {
            Pair pair;
            // Variants are checked in this order: context color, context gradient, plain color,
            // plain gradient. The Boolean in each pair marks whether the color came from a context
            // field, and ColorConfig receives it as fromContext.
            if (color.hasContextColor()) {
                Integer contextColor = Base64Codec.getColor(color.getContextColor());
                // An unreadable context color returns null at once with ErrorCode 11. None of the
                // later variants are tried.
                if (contextColor == null) {
                    SdkLogger.error(new ErrorCode(11));
                    return null;
                }
                pair = new Pair(new ColorValue(contextColor), Boolean.TRUE);
            } else if (color.hasContextGradient()) {
                GradientSpec contextGradient = parseGradient(color.getContextGradient());
                if (contextGradient == null) {
                    SdkLogger.error(new ErrorCode(12));
                    return null;
                }
                pair = new Pair(new GradientColor(contextGradient), Boolean.TRUE);
            } else if (color.hasColor()) {
                Integer plainColor = Base64Codec.getColor(color.getColor());
                if (plainColor == null) {
                    SdkLogger.error(new ErrorCode(13));
                    return null;
                }
                pair = new Pair(new ColorValue(plainColor), Boolean.FALSE);
            } else if (color.hasGradient()) {
                GradientSpec plainGradient = parseGradient(color.getGradient());
                if (plainGradient == null) {
                    SdkLogger.error(new ErrorCode(14));
                    return null;
                }
                pair = new Pair(new GradientColor(plainGradient), Boolean.FALSE);
            } else {
                SdkLogger.error(new ErrorCode(15));
                // No variant set logs ErrorCode 15. The pair then holds a null source, so the
                // check below leaves colorConfig null.
                pair = new Pair(null, Boolean.FALSE);
            }
            ColorSource colorSource = (ColorSource) pair.getFirst();
            boolean fromContext = (Boolean) pair.getSecond();
            if (colorSource != null) {
                colorConfig = new ColorConfig(colorSource, fromContext);
            }
        }
        return colorConfig;
    }

    /**
     * Returns null for a null or default-instance message, an unknown type or direction name, or
     * when no listed color can be read.
     */
    public static GradientSpec parseGradient(Rendering.Color.Gradient gradient) {
        if (gradient != null && gradient != Rendering.Color.Gradient.getDefaultInstance()) {
            String type = gradient.getType();
            // The type string is matched against GradientType's values by findEnum. No match logs
            // LookupError with code 3 and aborts; an unknown direction below does the same with
            // code 4.
            GradientType gradientType = (GradientType) Base64Codec.findEnum(GradientType.values(), type);
            if (gradientType == null) {
                SdkLogger.error(new LookupError(type, 3));
                return null;
            }
            String direction = gradient.getDirection();
            GradientDirection gradientDirection = (GradientDirection) Base64Codec.findEnum(GradientDirection.values(), direction);
            if (gradientDirection == null) {
                SdkLogger.error(new LookupError(direction, 4));
                return null;
            }
            ProtocolStringList colorsList = gradient.getColorsList();
            ArrayList colors = new ArrayList<>();
            Iterator it = colorsList.iterator();
            // Colors that getColor cannot read are skipped, not replaced. For example, three
            // strings with one unreadable give a two-color gradient.
            while (it.hasNext()) {
                Integer color = Base64Codec.getColor((String) it.next());
                if (color != null) {
                    colors.add(color);
                }
            }
            if (colors.isEmpty()) {
                SdkLogger.error(new ErrorCode(16));
                return null;
            }
            // A partly unreadable list only logs ErrorCode 18. The gradient is still returned with
            // the readable colors, in their original order.
            if (colors.size() != colorsList.size()) {
                SdkLogger.error(new ErrorCode(18));
            }
            return new GradientSpec(gradientType, gradientDirection, colors);
        }
        return null;
    }

    /**
     * An image needs a resource. When parseResource returns null, the whole image is null and the
     * scale is never read.
     */
    public static ImageConfig parseImage(Rendering.Image image) {
        if (image != null && image != Rendering.Image.getDefaultInstance()) {
            ResourceRef resource = parseResource(image.getResource());
            if (resource != null) {
                Rendering.Image.ScaleType scale = image.getScale();
                int mappedScale = 0;
                int defaultScale = 1;
                if (scale != null) {
                    // The scale types map to codes 1 to 4. An unknown value logs EnumMessage code
                    // 26 and leaves mappedScale at 0.
                    switch (scale) {
                        case SCALE_TYPE_NONE:
                            mappedScale = 1;
                            break;
                        case SCALE_TYPE_TO_FILL:
                            mappedScale = 2;
                            break;
                        case SCALE_TYPE_ASPECT_FILL:
                            mappedScale = 3;
                            break;
                        case SCALE_TYPE_ASPECT_FIT:
                            mappedScale = 4;
                            break;
                        default:
                            SdkLogger.error(new EnumMessage(scale, 26));
                            break;
                    }
                }
                // Zero means no mapping took place. For example, a null or unrecognized scale
                // gives 1, the same code as SCALE_TYPE_NONE.
                int scaleType = mappedScale != 0 ? mappedScale : defaultScale;
                return new ImageConfig(scaleType, resource);
            }
        }
        return null;
    }

    /**
     * Resource precedence is base64, then a URL list, then a single URL, then a payload. A payload
     * prefers HTML over XML.
     */
    public static ResourceRef parseResource(Rendering.Resource resource) {
        if (resource != null && resource != Rendering.Resource.getDefaultInstance()) {
            Object value;
            if (resource.hasBase64()) {
                value = new Base64Resource(resource.getBase64());
            } else if (resource.hasUrls()) {
                // A URL list and a single URL both become UrlsResource, built from the list or
                // from the one string.
                value = new UrlsResource(resource.getUrls().getUrlsList());
            } else if (resource.hasUrl()) {
                value = new UrlsResource(resource.getUrl());
            } else if (resource.hasPayload()) {
                Rendering.Resource.Payload payload = resource.getPayload();
                if (payload.hasHtml()) {
                    value = new HtmlResource(payload.getHtml());
                } else if (payload.hasXml()) {
                    value = new XmlResource(payload.getXml());
                } else {
                    // A payload with neither HTML nor XML logs ErrorCode 21. A resource with no
                    // variant at all logs ErrorCode 22. Both return null.
                    SdkLogger.error(new ErrorCode(21));
                    value = null;
                }
            } else {
                SdkLogger.error(new ErrorCode(22));
                value = null;
            }
            if (value != null) {
                return new ResourceRef(value);
            }
        }
        return null;
    }

    /**
     * Returns null for a null or default-instance component, or when its type does not map. Both
     * phase loops drop null results. phaseFeatures is searched for the engaged-click detector.
     */
    public final ViewComponent parseViewComponent(Rendering.Phase.ViewComponent viewComponent, List<RenderingFeature> phaseFeatures) {
        if (viewComponent != null && viewComponent != Rendering.Phase.ViewComponent.getDefaultInstance()) {
            Rendering.Phase.ViewComponent.ViewComponentType componentType = viewComponent.getType();
            int type;
            if (componentType != null) {
                // The six known component types map to codes 1 to 6. Any other value logs
                // EnumMessage code 24 and gives 0, as does a null type.
                switch (componentType) {
                    case VIEW_COMPONENT_TYPE_MRAID:
                        type = 1;
                        break;
                    case VIEW_COMPONENT_TYPE_VIDEO:
                        type = 2;
                        break;
                    case VIEW_COMPONENT_TYPE_IMAGE:
                        type = 3;
                        break;
                    case VIEW_COMPONENT_TYPE_LABEL:
                        type = 4;
                        break;
                    case VIEW_COMPONENT_TYPE_COUNTDOWN:
                        type = 5;
                        break;
                    case VIEW_COMPONENT_TYPE_PROGRESS:
                        type = 6;
                        break;
                    default:
                        SdkLogger.error(new EnumMessage(componentType, 24));
                        type = 0;
                        break;
                }
            } else {
                type = 0;
            }
            if (type != 0) {
                String text = viewComponent.getText();
                // Empty text becomes null, so a component without text carries null rather than an
                // empty string.
                String nonEmptyText = text.length() > 0 ? text : null;
                String name = viewComponent.getName();
                // A missing or unreadable resource gives null but does not stop the component from
                // being built.
                ResourceRef resource = parseResource(viewComponent.getResource());
                String placeholder = viewComponent.getPlaceholder();
                Rendering.Phase.ViewComponent.Layout layout = viewComponent.getLayout();
                LayoutParams parsedLayout;
                if (layout == null) {
                    // Without a layout every size, multiplier, offset and z-index is zero, and no
                    // anchors are set.
                    parsedLayout = new LayoutParams(0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                            0.0F, 0.0F, 0);
                } else {
                    float width = 0.0F;
                    float height = 0.0F;
                    float widthMultiplier = 0.0F;
                    float heightMultiplier = 0.0F;
                    Anchor leftAnchor = null;
                    Anchor topAnchor = null;
                    Anchor rightAnchor = null;
                    Anchor bottomAnchor = null;
                    Anchor centerXAnchor = null;
                    Anchor centerYAnchor = null;
                    float leftOffset = 0.0F;
                    float topOffset = 0.0F;
                    float rightOffset = 0.0F;
                    float bottomOffset = 0.0F;
                    float centerXOffset = 0.0F;
                    float centerYOffset = 0.0F;
                    // Constraints are applied in list order. A later constraint on the same source
                    // anchor overwrites the earlier one's values; for example, two left
                    // constraints with values 4 and 8 end with leftOffset 8.
                    for (Rendering.Phase.ViewComponent.Layout.Constraint constraint : layout.getConstraintsList()) {
                        Rendering.Phase.ViewComponent.Layout.Constraint.Anchor sourceAnchor = constraint.getSourceAnchor();
                        Rendering.Phase.ViewComponent.Layout.Constraint.Anchor targetAnchor = constraint.getTargetAnchor();
                        String target = constraint.getTarget();
                        float value = (float) constraint.getValue();
                        // The source anchor picks which field the constraint sets. A null anchor
                        // maps to -1 and, like any unmapped anchor, is logged and ignored.
                        switch (sourceAnchor == null ? -1 : EnumMappings.anchors[sourceAnchor.ordinal()]) {
                            case 1:
                                // Width and height constraints store both the value and the
                                // multiplier. Target and target anchor are not used for them.
                                widthMultiplier = (float) constraint.getMultiplier();
                                width = value;
                                continue;
                            case 2:
                                heightMultiplier = (float) constraint.getMultiplier();
                                height = value;
                                continue;
                            case 3:
                                {
                                    // An anchor object is created only when the target anchor maps
                                    // to a non-zero index. The offset is stored either way, so a
                                    // constraint with an unmapped target still sets leftOffset.
                                    int anchorIndex = AnchorMapper.indexOf(targetAnchor);
                                    if (anchorIndex != 0) {
                                        leftAnchor = new Anchor(anchorIndex, target);
                                    }
                                    leftOffset = value;
                                    continue;
                                }
                            case 4:
                                {
                                    int anchorIndex = AnchorMapper.indexOf(targetAnchor);
                                    if (anchorIndex != 0) {
                                        topAnchor = new Anchor(anchorIndex, target);
                                    }
                                    topOffset = value;
                                    continue;
                                }
                            case 5:
                                {
                                    int anchorIndex = AnchorMapper.indexOf(targetAnchor);
                                    if (anchorIndex != 0) {
                                        rightAnchor = new Anchor(anchorIndex, target);
                                    }
                                    rightOffset = value;
                                    continue;
                                }
                            case 6:
                                {
                                    int anchorIndex = AnchorMapper.indexOf(targetAnchor);
                                    if (anchorIndex != 0) {
                                        bottomAnchor = new Anchor(anchorIndex, target);
                                    }
                                    bottomOffset = value;
                                    continue;
                                }
                            case 7:
                                {
                                    int anchorIndex = AnchorMapper.indexOf(targetAnchor);
                                    if (anchorIndex != 0) {
                                        centerXAnchor = new Anchor(anchorIndex, target);
                                    }
                                    centerXOffset = value;
                                    continue;
                                }
                            case 8:
                                {
                                    int anchorIndex = AnchorMapper.indexOf(targetAnchor);
                                    if (anchorIndex != 0) {
                                        centerYAnchor = new Anchor(anchorIndex, target);
                                    }
                                    centerYOffset = value;
                                    continue;
                                }
                            default:
                                SdkLogger.error(new InitRunnable(sourceAnchor, 0));
                                continue;
                        }
                    }
                    // The z-index is read only when a layout exists. Otherwise the zero from the
                    // fallback constructor applies.
                    int zIndex = layout.getZIndex();
                    parsedLayout = new LayoutParams(width, height, widthMultiplier, heightMultiplier, leftAnchor, topAnchor, rightAnchor, bottomAnchor, centerXAnchor,
                            centerYAnchor, leftOffset, topOffset, rightOffset, bottomOffset, centerXOffset, centerYOffset, zIndex);
                }
                Rendering.Phase.ViewComponent.Appearance appearance = viewComponent.getAppearance();
                Appearance parsedAppearance;
                // A null or default-instance appearance becomes a no-argument Appearance. None of
                // the parsing below runs for it.
                if (appearance != null && appearance != Rendering.Phase.ViewComponent.Appearance.getDefaultInstance()) {
                    Background appearanceBackground = parseBackground(appearance.getBackground());
                    Boolean visible = appearance.getVisible();
                    Boolean clickable = appearance.getClickable();
                    Float opacity = (float) appearance.getOpacity();
                    Float fontSize = (float) appearance.getFontSize();
                    String fontStyleName = appearance.getFontStyle();
                    // An unknown font style name gives null rather than a default. Text alignment,
                    // by contrast, falls back to Center below.
                    FontStyle fontStyle = (FontStyle) Base64Codec.findEnum(FontStyle.values(), fontStyleName);
                    Boolean outlined = appearance.getOutlined();
                    Float strokeWidth = (float) appearance.getStrokeWidth();
                    // Each color string that getColor cannot read yields null for that color
                    // alone. The rest of the appearance still builds.
                    Integer strokeColor = Base64Codec.getColor(appearance.getStrokeColor());
                    Integer fillColor = Base64Codec.getColor(appearance.getFillColor());
                    Integer shadowColor = Base64Codec.getColor(appearance.getShadowColor());
                    String padding = appearance.getPadding();
                    List paddingParts;
                    if (padding != null) {
                        // Fewer than 4 parts, or any part that is not a float, gives null padding.
                        // For example, "4, 8, 4, 8" becomes left 4, top 8, right 4, bottom 8, and
                        // any parts after the fourth are ignored.
                        paddingParts = StringsKt.split(padding, new String[]{","}, false, 0);
                    } else {
                        paddingParts = null;
                    }
                    Padding parsedPadding;
                    if (paddingParts != null && paddingParts.size() >= 4) {
                        // The catch covers a NumberFormatException from any of the four parseFloat
                        // calls. A single bad part discards all four values.
                        try {
                            float left = Float.parseFloat(StringsKt.trim((String) paddingParts.get(0)).toString());
                            float top = Float.parseFloat(StringsKt.trim((String) paddingParts.get(1)).toString());
                            float right = Float.parseFloat(StringsKt.trim((String) paddingParts.get(2)).toString());
                            float bottom = Float.parseFloat(StringsKt.trim((String) paddingParts.get(3)).toString());
                            parsedPadding = new Padding(left, top, right, bottom);
                        } catch (Throwable unused) {
                            parsedPadding = null;
                        }
                    } else {
                        parsedPadding = null;
                    }
                    Float cornerRadius = (float) appearance.getCornerRadius();
                    Integer textNumberOfLines = appearance.getTextNumberOfLines();
                    Float textLineSpacing = (float) appearance.getTextLineSpacing();
                    String textAlignmentName = appearance.getTextAlignment();
                    TextAlignment textAlignment = (TextAlignment) Base64Codec.findEnum(TextAlignment.values(), textAlignmentName);
                    TextAlignment alignment = textAlignment == null ? TextAlignment.Center : textAlignment;
                    parsedAppearance = new Appearance(appearanceBackground, visible, clickable, opacity, fontSize, fontStyle, outlined,
                            strokeWidth, strokeColor, fillColor, shadowColor, parsedPadding, cornerRadius, textNumberOfLines,
                            textLineSpacing, alignment);
                } else {
                    parsedAppearance = new Appearance();
                }
                Map<String, String> customParamsMap = viewComponent.getCustomParamsMap();
                List<Rendering.Phase.ViewComponent.Measurer> measurersList = viewComponent.getMeasurersList();
                ArrayList measurers;
                // An empty measurer list gives null rather than an empty list. Scripts below
                // always produce a list, even an empty one.
                if (measurersList != null && !measurersList.isEmpty()) {
                    measurers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurersList, 10));
                    for (Rendering.Phase.ViewComponent.Measurer measurer : measurersList) {
                        String measurerName = measurer.getName();
                        Map<String, String> parametersMap = measurer.getParametersMap();
                        measurers.add(new MeasurerConfig(measurerName, parametersMap));
                    }
                } else {
                    measurers = null;
                }
                List<RenderingFeature> featuresList = viewComponent.getFeaturesList();
                BrokenCreativeDetector detector;
                // The do-while finds the first component feature whose broken-creative detector
                // carries a configuration. Later matching features are ignored, and when none
                // matches, found ends as null.
                if (!featuresList.isEmpty()) {
                    Iterator<RenderingFeature> featureIterator = featuresList.iterator();
                    Object found;
                    RenderingFeature feature;
                    do {
                        if (!featureIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = featureIterator.next();
                        feature = (RenderingFeature) found;
                    } while (!feature.hasBrokenCreativeDetector()
                            || !feature.getBrokenCreativeDetector().hasConfiguration());
                    RenderingFeature detectorFeature = (RenderingFeature) found;
                    RenderingFeature.BrokenCreativeDetector brokenCreativeDetector;
                    RenderingFeature.BrokenCreativeDetector.Configuration configuration;
                    if (detectorFeature != null && (brokenCreativeDetector = detectorFeature.getBrokenCreativeDetector()) != null) {
                        configuration = brokenCreativeDetector.getConfiguration();
                    } else {
                        configuration = null;
                    }
                    if (configuration != null) {
                        List<RenderingFeature.BrokenCreativeDetector.Algorithm> algorithmsList = configuration.getAlgorithmsList();
                        ArrayList algorithms = new ArrayList<>();
                        // Algorithms whose names are not in DetectorAlgorithmName are dropped.
                        // Threshold and weight are read only for recognized names.
                        for (RenderingFeature.BrokenCreativeDetector.Algorithm algorithm : algorithmsList) {
                            String algorithmName = algorithm.getName();
                            DetectorAlgorithmName detectorAlgorithmName = (DetectorAlgorithmName) Base64Codec.findEnum(DetectorAlgorithmName.values(), algorithmName);
                            DetectorAlgorithm detectorAlgorithm;
                            if (detectorAlgorithmName == null) {
                                detectorAlgorithm = null;
                            } else {
                                float threshold = (float) algorithm.getThreshold();
                                float weight = (float) algorithm.getWeight();
                                detectorAlgorithm = new DetectorAlgorithm(detectorAlgorithmName, threshold, weight);
                            }
                            if (detectorAlgorithm != null) {
                                algorithms.add(detectorAlgorithm);
                            }
                        }
                        // No recognized algorithm logs ErrorCode 23 and gives no detector. Some
                        // unrecognized ones only log ErrorCode 24; for example, three listed with
                        // one unknown build a detector with two.
                        if (!algorithms.isEmpty()) {
                            if (algorithms.size() != algorithmsList.size()) {
                                SdkLogger.error(new ErrorCode(24));
                            }
                            long timeout = (long) configuration.getTimeout();
                            double downscaleFactor = configuration.getDownscaleFactor();
                            boolean errorOnly = configuration.getErrorOnly();
                            boolean allowDuplicate = configuration.getAllowDuplicate();
                            String stopAfterName = configuration.getStopAfter();
                            StopAfter stopAfter = (StopAfter) Base64Codec.findEnum(StopAfter.values(), stopAfterName);
                            // A missing or unknown stop-after name falls back to AnyCreative.
                            StopAfter effectiveStopAfter = stopAfter == null ? StopAfter.AnyCreative : stopAfter;
                            double weightThreshold = configuration.getWeightThreshold();
                            detector = new BrokenCreativeDetector(timeout, downscaleFactor, errorOnly, allowDuplicate, effectiveStopAfter,
                                    weightThreshold, algorithms);
                        } else {
                            SdkLogger.error(new ErrorCode(23));
                            detector = null;
                        }
                    } else {
                        detector = null;
                    }
                } else {
                    detector = null;
                }
                // The engaged click detector comes from the phase features
                Iterator phaseFeatureIterator = phaseFeatures.iterator();
                Object foundClickFeature;
                RenderingFeature clickFeature;
                // Same first-match search as above, but over the phase features. An empty list, or
                // one with no configured engaged-click detector, leaves foundClickFeature null and
                // engagedClickConfig null.
                do {
                    if (!phaseFeatureIterator.hasNext()) {
                        foundClickFeature = null;
                        break;
                    }
                    foundClickFeature = phaseFeatureIterator.next();
                    clickFeature = (RenderingFeature) foundClickFeature;
                } while (!clickFeature.hasEngagedClickDetector() || !clickFeature.getEngagedClickDetector().hasConfiguration());
                RenderingFeature engagedFeature = (RenderingFeature) foundClickFeature;
                RenderingFeature.EngagedClickDetector engagedClickDetector;
                RenderingFeature.EngagedClickDetector.Configuration engagedClickConfiguration;
                if (engagedFeature != null && (engagedClickDetector = engagedFeature.getEngagedClickDetector()) != null) {
                    engagedClickConfiguration = engagedClickDetector.getConfiguration();
                } else {
                    engagedClickConfiguration = null;
                }
                EngagedClickConfig engagedClickConfig;
                if (engagedClickConfiguration == null) {
                    engagedClickConfig = null;
                } else {
                    RenderingFeature.EngagedClickDetector.Configuration visualConfiguration;
                    // Visual settings count only when the visual block exists and is enabled.
                    // Otherwise clickInfo is null, while the engaged-click config itself is still
                    // built.
                    if (engagedClickConfiguration.hasVisual() && engagedClickConfiguration.getVisual().getEnabled()) {
                        visualConfiguration = engagedClickConfiguration;
                    } else {
                        visualConfiguration = null;
                    }
                    RenderingFeature.EngagedClickDetector.Configuration.VisualConfig visual;
                    ClickInfo clickInfo;
                    if (visualConfiguration != null && (visual = visualConfiguration.getVisual()) != null) {
                        int downscaleMaxSidePx = visual.getDownscaleMaxSidePx();
                        double diffThreshold = visual.getDiffThreshold();
                        double baselineMultiplier = visual.getBaselineMultiplier();
                        clickInfo = new ClickInfo(diffThreshold, baselineMultiplier, downscaleMaxSidePx);
                    } else {
                        clickInfo = null;
                    }
                    // The profile read in the constructor is used when present. Otherwise
                    // CreativeProfileInfo.DEFAULT is used.
                    CreativeProfileInfo profile = creativeProfile;
                    if (profile == null) {
                        profile = CreativeProfileInfo.DEFAULT;
                    }
                    long interactionWindowMs = (long) engagedClickConfiguration.getInteractionWindowMs();
                    // The last argument is true for every profile whose mode is not 1.
                    boolean notModeOne = profile.mode != 1;
                    // engagedClickTracking is the instance field, so it is null here whenever the
                    // constructor received no expandState.
                    engagedClickConfig = new EngagedClickConfig(interactionWindowMs, clickInfo, profile, this.engagedClickTracking, notModeOne);
                }
                List<Rendering.Phase.ViewComponent.ScriptConfig> scriptsList = viewComponent.getScriptsList();
                // Each script config is converted, in order, with no filtering.
                ArrayList scripts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scriptsList, 10));
                for (Rendering.Phase.ViewComponent.ScriptConfig scriptConfig : scriptsList) {
                    String scriptId = scriptConfig.getScriptId();
                    int priority = scriptConfig.getPriority();
                    String source = scriptConfig.getSource();
                    boolean forMainFrameOnly = scriptConfig.getForMainFrameOnly();
                    Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming inject = scriptConfig.getInjectTiming();
                    int mappedTiming;
                    if (inject == null) {
                        mappedTiming = -1;
                    } else {
                        mappedTiming = EnumMappings.injectTimings[inject.ordinal()];
                    }
                    // A mapped timing of 1 gives DocumentStart, and 2 gives DocumentEnd. Every
                    // other value, including -1 for a null timing, gives null.
                    InjectTiming injectTiming = mappedTiming != 1 ? mappedTiming != 2 ? null : InjectTiming.DocumentEnd : InjectTiming.DocumentStart;
                    scripts.add(new ScriptConfig(scriptId, priority, injectTiming, forMainFrameOnly, source));
                }
                // Prerender defaults to true when the field is absent. When it is present, its
                // wrapped value decides.
                boolean prerender = !viewComponent.hasPrerender() || viewComponent.getPrerender().getValue();
                return new ViewComponent(type, name, resource, placeholder, nonEmptyText, parsedLayout, parsedAppearance, customParamsMap,
                        measurers, detector, engagedClickConfig, scripts, prerender);
            }
        }
        // Reached for a null or default-instance component, or when the type mapped to 0.
        return null;
    }
}
