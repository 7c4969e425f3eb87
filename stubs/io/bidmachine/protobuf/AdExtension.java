// Stand-in for BidMachine's AdExtension protobuf messages.
package io.bidmachine.protobuf;

public final class AdExtension {
    /** A control's style as it comes in an ad response. */
    public static class ControlAsset {
        /**
         * Writable public fields here; generated protobuf messages are immutable.
         */
        public int margin, padding, fill, fontStyle, width, height, hideafter, stroke, strokeWidth, style;
        public String content, x, y;
        public float opacity;
        public boolean outlined, visible;

        public int getMargin() { return margin; }
        public int getPadding() { return padding; }
        public String getContent() { return content; }
        public int getFill() { return fill; }
        public int getFontStyle() { return fontStyle; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public int getHideafter() { return hideafter; }
        public String getX() { return x; }
        public String getY() { return y; }
        public float getOpacity() { return opacity; }
        public boolean getOutlined() { return outlined; }
        public int getStroke() { return stroke; }
        public int getStrokeWidth() { return strokeWidth; }
        public int getStyle() { return style; }
        public boolean getVisible() { return visible; }
    }

    public static final class EventConfiguration {
        private static final EventConfiguration DEFAULT = new EventConfiguration();

        /** The actions this configuration takes, and the events dispatched to it. */
        public final java.util.Set<Integer> actions = new java.util.HashSet<>();
        public final java.util.List<Object[]> dispatched = new java.util.ArrayList<>();

        /**
         * This shared default holds mutable collections, so changes reach every caller; protobuf
         * defaults are immutable.
         */
        public static EventConfiguration getDefaultInstance() {
            return DEFAULT;
        }
    }
}
