/*
 * Builds, once when the class loads, lookup tables that turn the ordinal of each of five protobuf
 * enums into a small case number. Each table is sized to its enum's constant count, so every
 * ordinal is in range. Java zero-fills new arrays, so any constant the static block leaves unset
 * reads 0. The tables are static and are written only in the static initializer.
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.Layout.Constraint.Anchor;
import io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming;
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm;
import io.bidmachine.protobuf.rendering.WatermarkLocation;
import io.bidmachine.protobuf.rendering.WatermarkPayloadType;

/** Case numbers of the protobuf enums, by ordinal; 0 for a constant no case takes. */
final class EnumMappings {
    static final int[] anchors = new int[Anchor.values().length];
    static final int[] watermarkAlgorithms = new int[WatermarkAlgorithm.values().length];
    static final int[] watermarkPayloadTypes = new int[WatermarkPayloadType.values().length];
    static final int[] watermarkLocations = new int[WatermarkLocation.values().length];
    static final int[] injectTimings = new int[InjectTiming.values().length];

    static {
        // Width, height, then left, top, right, bottom, center x, center y.
        for (int i = Anchor.ANCHOR_WIDTH.ordinal(); i <= Anchor.ANCHOR_CENTER_Y.ordinal(); i++) {
            // Every anchor from width to center y maps to its own ordinal, so an anchor at ordinal
            // 3 gets case 3; anchors outside that range stay 0.
            anchors[i] = i;
        }
        // Only the text algorithm gets a case; every other algorithm reads 0.
        watermarkAlgorithms[WatermarkAlgorithm.WATERMARK_ALGORITHM_TEXT.ordinal()] = 1;
        watermarkPayloadTypes[WatermarkPayloadType.WATERMARK_PAYLOAD_TYPE_BID_ID.ordinal()] = 1;
        watermarkPayloadTypes[WatermarkPayloadType.WATERMARK_PAYLOAD_TYPE_CREATIVE_ID.ordinal()] = 2;
        for (int i = WatermarkLocation.WATERMARK_LOCATION_TOP_LEFT.ordinal(); i <= WatermarkLocation.WATERMARK_LOCATION_BOTTOM_RIGHT.ordinal(); i++) {
            // Locations from top left to bottom right map to their own ordinal in the same way.
            watermarkLocations[i] = i;
        }
        injectTimings[InjectTiming.INJECT_TIMING_DOCUMENT_START.ordinal()] = 1;
        injectTimings[InjectTiming.INJECT_TIMING_DOCUMENT_END.ordinal()] = 2;
    }
}
