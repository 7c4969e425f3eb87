// Stand-in for the measurement engine's config: reads boolean flags.
package analytics;

public final class MeasurementConfig {
    public boolean isEnabled(String appId, Flags.Flag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }
}
