// Stand-in for the measurement engine's event tracker: markers and timings, consent, user properties, the TCF update (its string is not kept) and its tasks.
package analytics;

import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.f8_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import interception.EventInterceptor;

public final class ActivityTracker extends ServiceComponent {
    public final Map<String, Long> recorded = new LinkedHashMap<>();
    public final Map<String, Object> userProperties = new LinkedHashMap<>();
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    public final AtomicBoolean taskPending = new AtomicBoolean();
    public final PreferenceMonitor preferenceMonitor;
    public EventInterceptor eventInterceptor;
    public ActivityLifecycleCallbacks tcfListener;
    public TcfUpdateTask tcfTask;
    public f8_2 consent;
    public b8_2 dmaConsent;

    public ActivityTracker(MeasurementApp app) {
        super(app);
        preferenceMonitor = new PreferenceMonitor(app);
    }

    public void recordMarker(String name) {
        recorded.put(name, ((MeasurementApp) owner).clock.currentTimeMillis());
    }

    public void recordTiming(long startTime, String name) {
        recorded.put(name, ((MeasurementApp) owner).clock.elapsedRealtime() - startTime);
    }

    public void runTask(Runnable task) {
        task.run();
    }

    public void onCollectionEnabled() {
        recordMarker("collection_enabled");
    }

    /** Turns collection on or off; persisted values are kept as measurement_enabled. */
    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        MeasurementApp app = (MeasurementApp) owner;
        app.collectionEnabled = enabled;
        if (persist && app.consentStore.prefs != null) {
            app.consentStore.prefs.edit().putBoolean("measurement_enabled", enabled).apply();
        }
    }

    /** A null value removes the property. */
    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    /**
     * This is empty in this stub, so no IABTCF_ preference is read and no TCF string is kept; the
     * engine's update reads those preferences.
     */
    public void updateTcfData() {
    }

    public void setConsent(f8_2 consent, boolean persist) {
        this.consent = consent;
        if (persist) {
            ((MeasurementApp) owner).consentStore.setConsent(consent);
        }
    }

    public void applyConsent(f8_2 consent) {
        this.consent = consent;
    }

    public void setDmaConsent(b8_2 settings, boolean persist) {
        this.dmaConsent = settings;
        if (persist) {
            ((MeasurementApp) owner).consentStore.prefs.edit().putString("dma_consent_settings", settings.b).apply();
        }
    }
}
