// Stand-in for the generated protobuf message io.bidmachine.protobuf.rendering.Rendering (BidMachine SDK): plain holders of what is set.
package io.bidmachine.protobuf.rendering;

import com.google.protobuf.BoolValue;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.ProtocolStringList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields here are public and writable with no builder, whereas a generated protobuf message is
 * immutable and made through its builder.
 */
public final class Rendering {
    /**
     * The shared default's list and map are mutable, so anything added to them reaches every
     * caller of getDefaultInstance, as with the Phase and Gradient defaults; protobuf default
     * instances cannot change.
     */
    private static final Rendering DEFAULT = new Rendering();
    public WatermarkConfiguration watermarkConfiguration;
    public ViewabilityConfiguration viewabilityConfiguration;
    public Orientation orientation = Orientation.ORIENTATION_INVALID;
    public Background background;
    public Map<String, String> customParams = new HashMap<>();
    public CacheType cacheType = CacheType.CACHE_TYPE_INVALID;
    public List<Phase> phases = new ArrayList<>();

    public static Rendering getDefaultInstance() { return DEFAULT; }
    /**
     * Unset gives null here, where a protobuf getter for a message field returns that message's
     * default instance.
     */
    public WatermarkConfiguration getWatermarkConfiguration() { return watermarkConfiguration; }
    public ViewabilityConfiguration getViewabilityConfiguration() { return viewabilityConfiguration != null ? viewabilityConfiguration : new ViewabilityConfiguration(); }
    public Orientation getOrientation() { return orientation; }
    public Background getBackground() { return background != null ? background : Background.DEFAULT; }
    public Map<String, String> getCustomParamsMap() { return customParams; }
    public CacheType getCacheType() { return cacheType; }
    /**
     * Returns the live list, so callers can change the message; protobuf list and map getters give
     * unmodifiable views, and every list and map getter in this file returns its field directly
     * like this one.
     */
    public List<Phase> getPhasesList() { return phases; }

    /**
     * Each enum in this file has only its constants here, while protobuf enums also carry
     * getNumber and forNumber.
     */
    public enum Orientation { ORIENTATION_INVALID, ORIENTATION_PORTRAIT, ORIENTATION_LANDSCAPE, ORIENTATION_SYSTEM, UNRECOGNIZED }

    public enum CacheType { CACHE_TYPE_INVALID, CACHE_TYPE_FULL_LOAD, CACHE_TYPE_PARTIAL_LOAD, CACHE_TYPE_STREAM_LOAD, UNRECOGNIZED }

    public static final class ViewabilityConfiguration {
        public int visiblePercent;
        public long visibleTimeMs;
    }

    public static final class Background {
        static final Background DEFAULT = new Background();
        public Color color;
        public Image image;
        public double opacity;
        public Placeholder placeholder;

        public static Background getDefaultInstance() { return DEFAULT; }
        public boolean hasColor() { return color != null; }
        public Color getColor() { return color != null ? color : Color.DEFAULT; }
        public boolean hasImage() { return image != null; }
        public Image getImage() { return image != null ? image : Image.DEFAULT; }
        public double getOpacity() { return opacity; }
        public Placeholder getPlaceholder() { return placeholder != null ? placeholder : Placeholder.DEFAULT; }
    }

    public static final class Placeholder {
        static final Placeholder DEFAULT = new Placeholder();
        public String name;
        public Color color;
        public Image image;

        public static Placeholder getDefaultInstance() { return DEFAULT; }
        public boolean hasName() { return name != null; }
        public String getName() { return name != null ? name : ""; }
        public boolean hasColor() { return color != null; }
        public Color getColor() { return color != null ? color : Color.DEFAULT; }
        public boolean hasImage() { return image != null; }
        public Image getImage() { return image != null ? image : Image.DEFAULT; }
    }

    public static final class Color {
        static final Color DEFAULT = new Color();
        public String contextColor;
        public Gradient contextGradient;
        public String color;
        public Gradient gradient;

        public static Color getDefaultInstance() { return DEFAULT; }
        public boolean hasContextColor() { return contextColor != null; }
        public String getContextColor() { return contextColor != null ? contextColor : ""; }
        public boolean hasContextGradient() { return contextGradient != null; }
        public Gradient getContextGradient() { return contextGradient != null ? contextGradient : Gradient.DEFAULT; }
        public boolean hasColor() { return color != null; }
        public String getColor() { return color != null ? color : ""; }
        public boolean hasGradient() { return gradient != null; }
        public Gradient getGradient() { return gradient != null ? gradient : Gradient.DEFAULT; }

        public static final class Gradient {
            static final Gradient DEFAULT = new Gradient();
            public String type = "";
            public String direction = "";
            public LazyStringArrayList colors = new LazyStringArrayList();

            public static Gradient getDefaultInstance() { return DEFAULT; }
            public String getType() { return type; }
            public String getDirection() { return direction; }
            public ProtocolStringList getColorsList() { return colors; }
        }
    }

    public static final class Image {
        static final Image DEFAULT = new Image();
        public Resource resource;
        public ScaleType scale = ScaleType.SCALE_TYPE_INVALID;

        public static Image getDefaultInstance() { return DEFAULT; }
        public Resource getResource() { return resource != null ? resource : Resource.DEFAULT; }
        public ScaleType getScale() { return scale; }

        public enum ScaleType { SCALE_TYPE_INVALID, SCALE_TYPE_NONE, SCALE_TYPE_TO_FILL, SCALE_TYPE_ASPECT_FILL, SCALE_TYPE_ASPECT_FIT, UNRECOGNIZED }
    }

    public static final class Resource {
        static final Resource DEFAULT = new Resource();
        public String base64;
        public Urls urls;
        public String url;
        public Payload payload;

        public static Resource getDefaultInstance() { return DEFAULT; }
        public boolean hasBase64() { return base64 != null; }
        public String getBase64() { return base64 != null ? base64 : ""; }
        public boolean hasUrls() { return urls != null; }
        public Urls getUrls() { return urls != null ? urls : new Urls(); }
        public boolean hasUrl() { return url != null; }
        public String getUrl() { return url != null ? url : ""; }
        public boolean hasPayload() { return payload != null; }
        public Payload getPayload() { return payload != null ? payload : new Payload(); }

        public static final class Urls {
            public LazyStringArrayList urls = new LazyStringArrayList();

            public ProtocolStringList getUrlsList() { return urls; }
        }

        public static final class Payload {
            public String html;
            public String xml;

            public boolean hasHtml() { return html != null; }
            public String getHtml() { return html != null ? html : ""; }
            public boolean hasXml() { return xml != null; }
            public String getXml() { return xml != null ? xml : ""; }
        }
    }

    public static final class Phase {
        static final Phase DEFAULT = new Phase();
        public int sequence;
        public Background background;
        public LazyStringArrayList stateGroups = new LazyStringArrayList();
        public Map<String, String> customParams = new HashMap<>();
        public List<RenderingFeature> features = new ArrayList<>();
        public List<ViewComponent> ads = new ArrayList<>();
        public List<ViewComponent> controls = new ArrayList<>();
        public List<Event> events = new ArrayList<>();
        public List<MethodComponent> methods = new ArrayList<>();

        public static Phase getDefaultInstance() { return DEFAULT; }
        public int getSequence() { return sequence; }
        public Background getBackground() { return background != null ? background : Background.DEFAULT; }
        public ProtocolStringList getStateGroupsList() { return stateGroups; }
        public Map<String, String> getCustomParamsMap() { return customParams; }
        public List<RenderingFeature> getFeaturesList() { return features; }
        public List<ViewComponent> getAdsList() { return ads; }
        public List<ViewComponent> getControlsList() { return controls; }
        public List<Event> getEventsList() { return events; }
        public List<MethodComponent> getMethodsList() { return methods; }

        public static final class Event {
            static final Event DEFAULT = new Event();
            public EventName name = EventName.EVENT_NAME_INVALID;
            public String source = "";
            public String permissionUrl = "";
            public List<TaskBucket> taskBuckets = new ArrayList<>();

            public static Event getDefaultInstance() { return DEFAULT; }
            public EventName getName() { return name; }
            public String getSource() { return source; }
            public String getPermissionUrl() { return permissionUrl; }
            public List<TaskBucket> getTaskBucketsList() { return taskBuckets; }

            public enum EventName {
                EVENT_NAME_INVALID, EVENT_NAME_ON_IMPRESSION, EVENT_NAME_ON_BILLABLE_IMPRESSION, EVENT_NAME_ON_CLICK,
                EVENT_NAME_ON_PROGRESS, EVENT_NAME_ON_NAVIGATE, EVENT_NAME_ON_MUTE, EVENT_NAME_ON_UNMUTE, EVENT_NAME_ON_PAUSE,
                EVENT_NAME_ON_RESUME, EVENT_NAME_ON_SKIP, EVENT_NAME_ON_CLOSE, EVENT_NAME_ON_START, EVENT_NAME_ON_FIRST_QUARTILE,
                EVENT_NAME_ON_MIDPOINT, EVENT_NAME_ON_THIRD_QUARTILE, EVENT_NAME_ON_COMPLETE, EVENT_NAME_ON_USE_CUSTOM_CLOSE,
                EVENT_NAME_ON_SCHEDULED, EVENT_NAME_ON_EXPAND, EVENT_NAME_ON_COLLAPSE, EVENT_NAME_ON_CLICK_RESOLVED,
                EVENT_NAME_ON_LAYOUT_CHANGED, UNRECOGNIZED
            }

            public static final class TaskBucket {
                public LazyStringArrayList urls = new LazyStringArrayList();
            }
        }

        public static final class MethodComponent {
            public String name = "";

            public String getName() { return name; }
        }

        public static final class ViewComponent {
            static final ViewComponent DEFAULT = new ViewComponent();
            public ViewComponentType type = ViewComponentType.VIEW_COMPONENT_TYPE_INVALID;
            public String text = "";
            public String name = "";
            public Resource resource;
            public String placeholder = "";
            public Layout layout;
            public Appearance appearance;
            public Map<String, String> customParams = new HashMap<>();
            public List<Measurer> measurers = new ArrayList<>();
            public List<RenderingFeature> features = new ArrayList<>();
            public List<ScriptConfig> scripts = new ArrayList<>();
            public BoolValue prerender;

            public static ViewComponent getDefaultInstance() { return DEFAULT; }
            public ViewComponentType getType() { return type; }
            public String getText() { return text; }
            public String getName() { return name; }
            public Resource getResource() { return resource != null ? resource : Resource.DEFAULT; }
            public String getPlaceholder() { return placeholder; }
            /**
             * An unset layout gives a new object on each call, as getViewabilityConfiguration,
             * getUrls and getPayload also do, so writes to it are lost; protobuf returns one
             * shared immutable default instance.
             */
            public Layout getLayout() { return layout != null ? layout : new Layout(); }
            public Appearance getAppearance() { return appearance != null ? appearance : Appearance.DEFAULT; }
            public Map<String, String> getCustomParamsMap() { return customParams; }
            public List<Measurer> getMeasurersList() { return measurers; }
            public List<RenderingFeature> getFeaturesList() { return features; }
            public List<ScriptConfig> getScriptsList() { return scripts; }
            public boolean hasPrerender() { return prerender != null; }
            public BoolValue getPrerender() { return prerender != null ? prerender : BoolValue.getDefaultInstance(); }

            public enum ViewComponentType {
                VIEW_COMPONENT_TYPE_INVALID, VIEW_COMPONENT_TYPE_MRAID, VIEW_COMPONENT_TYPE_VIDEO, VIEW_COMPONENT_TYPE_IMAGE,
                VIEW_COMPONENT_TYPE_LABEL, VIEW_COMPONENT_TYPE_COUNTDOWN, VIEW_COMPONENT_TYPE_PROGRESS, UNRECOGNIZED
            }

            public static final class Layout {
                public List<Constraint> constraints = new ArrayList<>();
                public int zIndex;

                public List<Constraint> getConstraintsList() { return constraints; }
                public int getZIndex() { return zIndex; }

                public static final class Constraint {
                    public Anchor sourceAnchor = Anchor.ANCHOR_INVALID;
                    public Anchor targetAnchor = Anchor.ANCHOR_INVALID;
                    public String target = "";
                    public double value;
                    public double multiplier;

                    public Anchor getSourceAnchor() { return sourceAnchor; }
                    public Anchor getTargetAnchor() { return targetAnchor; }
                    public String getTarget() { return target; }
                    public double getValue() { return value; }
                    public double getMultiplier() { return multiplier; }

                    public enum Anchor {
                        ANCHOR_INVALID, ANCHOR_WIDTH, ANCHOR_HEIGHT, ANCHOR_LEFT, ANCHOR_TOP, ANCHOR_RIGHT, ANCHOR_BOTTOM,
                        ANCHOR_CENTER_X, ANCHOR_CENTER_Y, UNRECOGNIZED
                    }
                }
            }

            public static final class Appearance {
                static final Appearance DEFAULT = new Appearance();
                public Background background;
                public boolean visible;
                public boolean clickable;
                public double opacity;
                public double fontSize;
                public String fontStyle = "";
                public boolean outlined;
                public double strokeWidth;
                public String strokeColor = "";
                public String fillColor = "";
                public String shadowColor = "";
                public String padding = "";
                public double cornerRadius;
                public int textNumberOfLines;
                public double textLineSpacing;
                public String textAlignment = "";

                public static Appearance getDefaultInstance() { return DEFAULT; }
                public Background getBackground() { return background != null ? background : Background.DEFAULT; }
                public boolean getVisible() { return visible; }
                public boolean getClickable() { return clickable; }
                public double getOpacity() { return opacity; }
                public double getFontSize() { return fontSize; }
                public String getFontStyle() { return fontStyle; }
                public boolean getOutlined() { return outlined; }
                public double getStrokeWidth() { return strokeWidth; }
                public String getStrokeColor() { return strokeColor; }
                public String getFillColor() { return fillColor; }
                public String getShadowColor() { return shadowColor; }
                public String getPadding() { return padding; }
                public double getCornerRadius() { return cornerRadius; }
                public int getTextNumberOfLines() { return textNumberOfLines; }
                public double getTextLineSpacing() { return textLineSpacing; }
                public String getTextAlignment() { return textAlignment; }
            }

            public static final class Measurer {
                public String name = "";
                public Map<String, String> parameters = new HashMap<>();

                public String getName() { return name; }
                public Map<String, String> getParametersMap() { return parameters; }
            }

            public static final class ScriptConfig {
                public String scriptId = "";
                public int priority;
                public String source = "";
                public boolean forMainFrameOnly;
                public InjectTiming injectTiming = InjectTiming.INJECT_TIMING_INVALID;

                public String getScriptId() { return scriptId; }
                public int getPriority() { return priority; }
                public String getSource() { return source; }
                public boolean getForMainFrameOnly() { return forMainFrameOnly; }
                public InjectTiming getInjectTiming() { return injectTiming; }

                public enum InjectTiming { INJECT_TIMING_INVALID, INJECT_TIMING_DOCUMENT_START, INJECT_TIMING_DOCUMENT_END, UNRECOGNIZED }
            }
        }
    }
}
