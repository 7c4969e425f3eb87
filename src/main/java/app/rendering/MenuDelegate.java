package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

/** A log message about a cache type the rendering config cannot use. */
final class MenuDelegate extends media.EnumMessage {
    MenuDelegate(Rendering.CacheType value, int kind) {
        super(value, kind);
    }
}
