package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

/** A log message about a orientation the rendering config cannot use. */
final class MenuHolder extends media.EnumMessage {
    MenuHolder(Rendering.Orientation value, int kind) {
        super(value, kind);
    }
}
