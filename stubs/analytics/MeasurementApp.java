// Stand-in for the measurement engine's app object: its context, clock, logger, config and components.
package analytics;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.v8_2;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementApp implements MeasurementContext {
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
    public AppMeasurementController controller = new AppMeasurementController(this);
    public final ConsentStore consentStore = new ConsentStore(this);
    public final AnalyticsContext analyticsContext = new AnalyticsContext(this);
    public final f9_2 sessionComponent = new f9_2(this);
    public final LocalStore localStore = new LocalStore();
    public final long startTime = clock.currentTimeMillis();
    public String customAppId;
    public LocaleInfo localeInfo;
    public SessionState sessionState;
    public p8_2 eventComponent;
    public i9_2 uploadScheduler;
    public CounterComponent counterComponent;
    public boolean initialized;
    public Boolean collectionEnabled;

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

    public static void ensureInitialized(Object component) {
        check(component);
    }

    public static void ensureActive(Object component) {
        check(component);
    }

    public static void ensureCreated(Object component) {
        check(component);
    }

    public SessionState getSessionState() {
        return sessionState;
    }

    public i9_2 getUploadScheduler() {
        return uploadScheduler;
    }

    public LocalStore getLocalStore() {
        return localStore;
    }

    /** 0 when collection is on; 3 when turned off in code; 8 when analytics storage is denied. */
    public int getMeasurementState() {
        if (Boolean.FALSE.equals(collectionEnabled)) {
            return 3;
        }
        return consentStore.getConsent().i(com.google.android.gms.internal.measurement.e8_2.ANALYTICS_STORAGE) ? 0 : 8;
    }

    public boolean isEnabled() {
        return getMeasurementState() == 0;
    }

    /** Uploading needs the INTERNET and ACCESS_NETWORK_STATE permissions. */
    public boolean canUpload() {
        return bundleStore.hasPermission("android.permission.INTERNET") && bundleStore.hasPermission("android.permission.ACCESS_NETWORK_STATE");
    }

    @Override
    public void prepare() {
    }

    @Override
    public v8_2 getScheduler() {
        return scheduler;
    }

    @Override
    public Clock getClock() {
        return clock;
    }

    @Override
    public AppLogger getLogger() {
        return logger;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
