/*
 * Builds its log text on get, naming the controller's format and waterfall id; kind 1 reads Break
 * loading and any other kind Configuration received.
 */
package ad.waterfall;

import lazy.LogMessage;

/** Kind 1: the configuration asks to stop; kind 3: a configuration came. */
public final class ControllerLogMessage implements LogMessage {

    public final DynamicWaterfallController controller;
    public final int kind;

    public ControllerLogMessage(DynamicWaterfallController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return (kind == 1 ? "Break loading (" : "Configuration received (") + controller.adsFormat + ", " + controller.waterfallId + ")";
    }
}
