// Stand-in for the measurement service's host: the event store, settings and component counts.
package analytics;

import com.google.android.gms.internal.measurement.n8_2;

public class ComponentHost {
    public final MeasurementApp app;
    public int createdComponentCount;
    public int initializedComponentCount;
    public final n8_2 storage = new n8_2();
    public final SettingsStore settingsStore;

    public ComponentHost(MeasurementApp app) {
        this.app = app;
        this.settingsStore = new SettingsStore(this);
    }

    public final void checkInitialized() {
        if (initializedComponentCount != createdComponentCount) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
