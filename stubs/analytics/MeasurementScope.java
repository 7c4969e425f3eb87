// Stand-in for a measurement-service task owner: the host it works on.
package analytics;

public final class MeasurementScope {
    public final ComponentHost host;

    public MeasurementScope(ComponentHost host) {
        this.host = host;
    }
}
