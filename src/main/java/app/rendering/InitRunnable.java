package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

/** A log message about a constraint anchor the rendering config cannot use. */
final class InitRunnable extends media.EnumMessage {
    InitRunnable(Rendering.Phase.ViewComponent.Layout.Constraint.Anchor value, int kind) {
        super(value, kind);
    }
}
