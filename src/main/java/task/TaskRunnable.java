/*
 * Starts loading one ad unit; target must be a WaterfallLoader and argument an ad unit, or the
 * casts in run throw. The loader's ad manager creates an ad for the loader's format and that unit,
 * then loads it with the loader's context, reporting to a new AdUnitResultHandler on the loader.
 */
package task;

import ad.waterfall.AdUnitResultHandler;
import ad.waterfall.WaterfallLoader;
import io.bidmachine.protobuf.Waterfall;

/** Kind 4: loads one configuration unit of a waterfall pass. */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        WaterfallLoader loader = (WaterfallLoader) target;
        loader.adManager.createAd(loader.adsFormat, (Waterfall.Configuration.AdUnit) argument)
                .load(loader.context, new AdUnitResultHandler(loader));
    }
}
