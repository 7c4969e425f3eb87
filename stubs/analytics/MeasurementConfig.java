// Stand-in for the measurement engine's config: reads boolean and int flags; knows the settings store.
package analytics;

public final class MeasurementConfig {
    public SettingsStore settingsStore;

    public int getInt(String appId, Flags.Flag flag) {
        return ((Number) flag.get(null)).intValue();
    }

    public boolean isEnabled(String appId, Flags.Flag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }
}
