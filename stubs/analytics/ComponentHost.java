// Stand-in for the measurement service's host: the event store, settings, upload components, destination backoff and component counts.
package analytics;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.measurement.internal.zzba;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import measurement.ServiceState;
import measurement.UploadMonitor;
import measurement.UploadPolicy;
import measurement.UploadSession;
import measurement.UploadTrigger;

public class ComponentHost {
    public final MeasurementApp app;
    public int createdComponentCount;
    public int initializedComponentCount;
    public n8_2 storage;
    public ServiceState serviceState;
    public UploadSession session;
    public UploadPolicy policy;
    public UploadMonitor monitor;
    public l9_2 eventHelper;
    public UploadTrigger uploadTrigger;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public int scheduledUploads;
    public final SettingsStore settingsStore;
    public final ProtoSerializer serializer = new ProtoSerializer();
    public r8_2 consentState = r8_2.k9;
    public final Map<String, Long> backoffUntil = new HashMap<>();

    public ComponentHost(MeasurementApp app) {
        this.app = app;
        this.storage = new n8_2(this);
        this.settingsStore = new SettingsStore(this);
    }

    public final void checkInitialized() {
        if (initializedComponentCount != createdComponentCount) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void checkStarted() {
        checkInitialized();
    }

    public final void checkReady() {
        checkInitialized();
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public v8_2 scheduler() {
        return app.scheduler;
    }

    public MeasurementConfig config() {
        return app.config;
    }

    public AppLogger logger() {
        return app.logger;
    }

    public Clock clock() {
        return app.clock;
    }

    public void scheduleUpload() {
        scheduledUploads++;
    }

    public FeatureGate featureGate() {
        return app.featureGate;
    }

    /** A destination may be used unless it is backing off until a later time. */
    public boolean canUploadTo(String appId, String url) {
        Long until = backoffUntil.get(url);
        return until == null || clock().currentTimeMillis() >= until;
    }

    public void handleEvent(zzba event, String appId) {
        storage.insertEvent(appId, event.d, event.a);
    }
}
