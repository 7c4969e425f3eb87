package ad.waterfall;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadState {

    public final DynamicWaterfallController owner;
    /**
     * Starts false. Once set, it marks this load as cancelled.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public LoadState(DynamicWaterfallController dynamicWaterfallController) {
        this.owner = dynamicWaterfallController;
    }
}
