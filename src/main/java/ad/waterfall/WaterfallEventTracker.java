/*
 * Tracks events for waterfall passes; it only stores the event configuration that
 * WaterfallLoader.trackEvent reads back.
 */
package ad.waterfall;

import io.bidmachine.protobuf.AdExtension;
import tracking.EventConfigHolder;

public final class WaterfallEventTracker extends EventConfigHolder implements EventTracker {

    public WaterfallEventTracker(final AdExtension.EventConfiguration configuration) {
        super(configuration);
    }
}
