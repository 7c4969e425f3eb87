// Stand-in for the measurement engine's event tracker: records markers and timings by name.
package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityTracker extends ServiceComponent {
    public final Map<String, Long> recorded = new LinkedHashMap<>();

    public ActivityTracker(MeasurementApp app) {
        super(app);
    }

    public void recordMarker(String name) {
        recorded.put(name, ((MeasurementApp) owner).clock.currentTimeMillis());
    }

    public void recordTiming(long startTime, String name) {
        recorded.put(name, ((MeasurementApp) owner).clock.elapsedRealtime() - startTime);
    }
}
