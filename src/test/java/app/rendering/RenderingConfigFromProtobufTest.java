/*
 * Checks RenderingConfigLoader, which turns a protobuf Rendering message found in Extras under
 * rendering_configuration into the RenderingConfig model, using bidId from the same Extras as
 * watermark text. The messages are built by hand. The tests cover phase ordering and the default
 * phase, view components with layout constraints, appearance, features and events, the watermark,
 * rejection of the whole config when viewability cannot be mapped, XML resources and a missing
 * appearance, parsing of background colours and gradients, and fallbacks for an unusable cache
 * type and orientation.
 */
package app.rendering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import analytics.XmlResource;
import extras.Extras;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent;
import io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.Layout.Constraint.Anchor;
import io.bidmachine.protobuf.rendering.RenderingFeature;
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm;
import io.bidmachine.protobuf.rendering.WatermarkConfiguration;
import io.bidmachine.protobuf.rendering.WatermarkLocation;
import io.bidmachine.protobuf.rendering.WatermarkPayloadType;
import java.util.HashMap;
import java.util.Map;
import model.CacheType;
import model.ColorValue;
import model.Corner;
import model.EventType;
import model.Padding;
import model.Phase;
import model.PhaseEvent;
import model.RenderingConfig;
import model.SolidColor;
import model.TextAlignment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenderingConfigFromProtobufTest {
    /**
     * Returns the loader's config field, which is null when the message is rejected. The second
     * constructor argument is null.
     */
    static RenderingConfig load(Rendering rendering) {
        Map<String, Object> values = new HashMap<>();
        values.put("rendering_configuration", rendering);
        values.put("bidId", "bid-7");
        return new RenderingConfigLoader(new Extras(values), null).config;
    }

    /**
     * Every event made here is an on-click event; only its permission URL and source differ.
     */
    static Rendering.Phase.Event event(String url, String source) {
        Rendering.Phase.Event event = new Rendering.Phase.Event();
        event.name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK;
        event.permissionUrl = url;
        event.source = source;
        return event;
    }

    @Test
    public void buildsPhasesComponentsEventsWatermarkAndDetectors() {
        Rendering rendering = new Rendering();
        rendering.cacheType = Rendering.CacheType.CACHE_TYPE_STREAM_LOAD;
        WatermarkConfiguration watermark = new WatermarkConfiguration();
        watermark.algorithm = WatermarkAlgorithm.WATERMARK_ALGORITHM_TEXT;
        watermark.payloadType = WatermarkPayloadType.WATERMARK_PAYLOAD_TYPE_BID_ID;
        // #FF0000 has no alpha part, so the expected colour is the opaque 0xFFFF0000.
        watermark.baseColorRgb = "#FF0000";
        watermark.location = WatermarkLocation.WATERMARK_LOCATION_TOP_RIGHT;
        rendering.watermarkConfiguration = watermark;
        Rendering.Phase late = new Rendering.Phase();
        late.sequence = 2;
        Rendering.Phase first = new Rendering.Phase();
        first.sequence = 1;
        Rendering.Phase fallback = new Rendering.Phase();
        // Sequence -1 marks the fallback phase. It becomes the default phase and stays out of the
        // phase list.
        fallback.sequence = -1;
        // The phases are added out of order (2, -1, 1), and sequence 1 is expected to come first
        // in the result.
        rendering.phases.add(late);
        rendering.phases.add(fallback);
        rendering.phases.add(first);

        ViewComponent label = new ViewComponent();
        label.type = ViewComponent.ViewComponentType.VIEW_COMPONENT_TYPE_LABEL;
        label.name = "title";
        // This constraint ties the label's left edge to the icon's right edge with a value of 8.
        // It is expected as Anchor("icon", "right") with a left offset of 8f.
        Rendering.Phase.ViewComponent.Layout layout = new Rendering.Phase.ViewComponent.Layout();
        Rendering.Phase.ViewComponent.Layout.Constraint left = new Rendering.Phase.ViewComponent.Layout.Constraint();
        left.sourceAnchor = Anchor.ANCHOR_LEFT;
        left.targetAnchor = Anchor.ANCHOR_RIGHT;
        left.target = "icon";
        left.value = 8;
        layout.constraints.add(left);
        label.layout = layout;
        ViewComponent.Appearance appearance = new ViewComponent.Appearance();
        // The string holds five comma-separated numbers, and the expected Padding is built from
        // the first four: 4, 8, 4, 8.
        appearance.padding = "4, 8, 4, 8, 1";
        appearance.textAlignment = "Right";
        appearance.fillColor = "#00FF00";
        appearance.background = new Rendering.Background();
        appearance.background.color = new Rendering.Color();
        // #0000FF is expected as the solid background colour 0xFF0000FF.
        appearance.background.color.color = "#0000FF";
        label.appearance = appearance;
        RenderingFeature feature = new RenderingFeature();
        feature.brokenCreativeDetector = new RenderingFeature.BrokenCreativeDetector();
        feature.brokenCreativeDetector.configuration = new RenderingFeature.BrokenCreativeDetector.Configuration();
        RenderingFeature.BrokenCreativeDetector.Algorithm algorithm = new RenderingFeature.BrokenCreativeDetector.Algorithm();
        algorithm.name = "Blank";
        // One Blank algorithm with a threshold of 0.5 is expected to give a detector with one
        // algorithm.
        algorithm.threshold = 0.5;
        feature.brokenCreativeDetector.configuration.algorithms.add(algorithm);
        label.features.add(feature);
        RenderingFeature click = new RenderingFeature();
        click.engagedClickDetector = new RenderingFeature.EngagedClickDetector();
        click.engagedClickDetector.configuration = new RenderingFeature.EngagedClickDetector.Configuration();
        click.engagedClickDetector.configuration.interactionWindowMs = 300;
        // The engaged-click feature is set on the phase, not the label, yet the label is expected
        // to carry its 300 ms window with engaged click enabled, so phase features reach the
        // phase's components.
        first.features.add(click);
        first.controls.add(label);
        first.events.add(event("https://a", "web"));
        first.events.add(event("", "web"));
        first.events.add(event("https://b", "web"));

        RenderingConfig config = load(rendering);

        // CACHE_TYPE_STREAM_LOAD maps to StreamLoad, and the phase list has 2 entries because the
        // -1 phase is kept apart as the default.
        assertEquals(CacheType.StreamLoad, config.getCacheType());
        assertEquals(2, config.getPhases().size());
        assertEquals(1, config.getPhases().getFirst().getSequence());
        assertEquals(-1, config.getDefaultPhase().getSequence());
        // With the bid-id payload type, the watermark text is the bidId from Extras.
        assertEquals("bid-7", config.getWatermark().getText());
        assertEquals(Corner.TOP_RIGHT, config.getWatermark().getCorner());
        assertEquals(0xFFFF0000, config.getWatermark().getColor());
        Phase phase = config.getPhases().getFirst();
        model.ViewComponent component = phase.getControls().get(0);
        // A label component is expected as type 4.
        assertEquals(4, component.getType());
        assertEquals(new model.Anchor("icon", "right"), component.getLayout().getLeft());
        assertEquals(8f, component.getLayout().getLeftOffset(), 0f);
        assertEquals(new Padding(4, 8, 4, 8), component.getAppearance().getPadding());
        assertEquals(TextAlignment.Right, component.getAppearance().getTextAlignment());
        assertEquals(Integer.valueOf(0xFF00FF00), component.getAppearance().getFillColor());
        assertEquals(new ColorValue(0xFF0000FF), ((SolidColor) component.getAppearance().getBackground().getFill()).getColor().getSource());
        assertEquals(1, component.getBrokenCreativeDetector().getAlgorithms().size());
        assertEquals(300L, component.getEngagedClick().getInteractionWindowMs());
        assertTrue(component.getEngagedClick().getEnabled());
        PhaseEvent clickEvent = phase.getEvents().get("web").get(EventType.OnClick);
        assertEquals("https://a", clickEvent.permissionUrl);
    }

    @Test
    public void dropsTheWholeConfigWhenViewabilityCannotBeMapped() {
        Rendering rendering = new Rendering();
        rendering.viewabilityConfiguration = new Rendering.ViewabilityConfiguration();
        // A visible percent of 150 cannot be mapped, and the loader returns null for the entire
        // config, not just its viewability part. An empty default message also gives null.
        rendering.viewabilityConfiguration.visiblePercent = 150;
        assertNull(load(rendering));
        assertNull(load(Rendering.getDefaultInstance()));
    }

    @Test
    public void keepsTheXmlCreativeAndDefaultsAnAbsentAppearance() {
        Rendering.Resource resource = new Rendering.Resource();
        resource.payload = new Rendering.Resource.Payload();
        resource.payload.xml = "<VAST/>";
        // An XML payload is kept as text in an XmlResource.
        assertEquals("<VAST/>", ((XmlResource) RenderingConfigLoader.parseResource(resource).getValue()).xml);

        ViewComponent video = new ViewComponent();
        video.type = ViewComponent.ViewComponentType.VIEW_COMPONENT_TYPE_VIDEO;
        // The loader here is built from empty Extras, and the component is parsed with an empty
        // list as its second argument.
        model.ViewComponent parsed = new RenderingConfigLoader(new Extras(new HashMap<>()), null)
                .parseViewComponent(video, new java.util.ArrayList<>());
        // With no appearance in the message, the component still gets an appearance, whose
        // visibility is null, and its text and scripts stay empty.
        assertNull(parsed.getAppearance().getVisible());
        assertNull(parsed.getText());
        assertFalse(parsed.getScripts().iterator().hasNext());
    }

    @Test
    public void backgroundsPreferColourAndGradientsSkipUnreadableColours() {
        Rendering.Background background = new Rendering.Background();
        background.color = new Rendering.Color();
        background.color.contextGradient = new Rendering.Color.Gradient();
        background.color.contextGradient.type = "Linear";
        background.color.contextGradient.direction = "LeftToRight";
        // The unreadable middle colour is skipped, so the gradient keeps 0xFF000000 and
        // 0xFFFFFFFF.
        background.color.contextGradient.colors.addAll(java.util.Arrays.asList("#000000", "not a colour", "#FFFFFF"));
        // An image and a placeholder are set as well, but the fill still comes from the colour,
        // and the placeholder is read by its name.
        background.image = new Rendering.Image();
        background.placeholder = new Rendering.Placeholder();
        background.placeholder.name = "spinner";
        model.Background parsed = RenderingConfigLoader.parseBackground(background);
        style.ColorConfig colour = ((SolidColor) parsed.getFill()).getColor();
        // getFromContext is true because the gradient was given as contextGradient.
        assertTrue(colour.getFromContext());
        assertEquals(java.util.Arrays.asList(0xFF000000, 0xFFFFFFFF), ((model.GradientColor) colour.getSource()).getGradient().getColors());
        assertEquals(new model.PlaceholderName("spinner"), parsed.getPlaceholder().getValue());

        // An unknown gradient type, Conic, leaves the background with a null fill.
        background.color.contextGradient.type = "Conic";
        assertNull(RenderingConfigLoader.parseBackground(background).getFill());
    }

    @Test
    public void unusableCacheTypeFallsBackToFullLoad() {
        Rendering rendering = new Rendering();
        // An UNRECOGNIZED cache type falls back to FullLoad, ORIENTATION_SYSTEM gives a null
        // orientation, and without a watermark configuration there is no watermark.
        rendering.cacheType = Rendering.CacheType.UNRECOGNIZED;
        rendering.orientation = Rendering.Orientation.ORIENTATION_SYSTEM;
        RenderingConfig config = load(rendering);
        assertEquals(CacheType.FullLoad, config.getCacheType());
        assertNull(config.getOrientation());
        assertNull(config.getWatermark());
    }
}
