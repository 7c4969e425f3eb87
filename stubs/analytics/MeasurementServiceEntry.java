// Stand-in for the measurement service's entry point: the host it serves.
package analytics;

public class MeasurementServiceEntry {
    public final ComponentHost host;

    public MeasurementServiceEntry(ComponentHost host) {
        this.host = host;
    }
}
