package ad.waterfall;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadState {

    public final DynamicWaterfallController owner;
    /**
     * Starts false. Once set, it marks this pass as won.
     */
    public final AtomicBoolean won = new AtomicBoolean(false);

    public LoadState(DynamicWaterfallController dynamicWaterfallController) {
        this.owner = dynamicWaterfallController;
    }
}
