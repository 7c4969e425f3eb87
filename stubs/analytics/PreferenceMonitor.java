// Stand-in for the measurement engine's stored-consent monitor: whether it is on and has a change pending.
package analytics;

public final class PreferenceMonitor {
    public final MeasurementApp app;
    public boolean enabled;
    public boolean pending;

    public PreferenceMonitor(MeasurementApp app) {
        this.app = app;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPending() {
        return pending;
    }
}
