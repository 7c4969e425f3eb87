// Stand-in for the measurement engine's app object: its context, clock, logger, config and components.
package analytics;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.measurement.v8_2;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementApp {
    public final Context context;
    public Clock clock = DefaultClock.getInstance();
    public final AppLogger logger = new AppLogger();
    public final MeasurementConfig config = new MeasurementConfig();
    public int componentCount;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public final BundleStore bundleStore = new BundleStore(this);
    public final ActivityTracker activityTracker = new ActivityTracker(this);
    public final v8_2 scheduler = new v8_2();
    public final FeatureGate featureGate = new FeatureGate(this);
    public final AppMeasurementController controller = new AppMeasurementController(this);

    public MeasurementApp(Context context) {
        this.context = context;
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public AppMeasurementController getController() {
        return controller;
    }

    public static void checkComponent(Object component) {
        check(component);
    }

    public static void checkTracker(ActivityTracker tracker) {
        check(tracker);
    }

    public static void checkUtils(Object utils) {
        check(utils);
    }

    public static void checkLogger(AppLogger logger) {
        check(logger);
    }
}
