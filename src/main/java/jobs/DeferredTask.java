package jobs;

import android.app.Activity;

import adunit.AdCallbackSource;
import adunit.FullScreenAdUnit;

/** Shows a full-screen GAM unit in the activity; the outcome goes to the source. */
public final class DeferredTask implements Runnable {
    private final int kind;
    private final FullScreenAdUnit unit;
    private final Activity activity;
    private final AdCallbackSource source;

    public DeferredTask(int kind, FullScreenAdUnit unit, Activity activity, AdCallbackSource source) {
        this.kind = kind;
        this.unit = unit;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void run() {
        unit.show(activity, source);
    }
}
