// Stand-in for the measurement engine's event record, used to store default parameters.
package analytics;

import android.os.Bundle;

public final class DefaultParamsEvent {
    public final String appId;
    public final String name;
    public final long timestamp;
    public final Bundle params;

    public DefaultParamsEvent(MeasurementApp app, String origin, String appId, String name, long timestamp, long previous, long elapsed, Bundle params) {
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }
}
