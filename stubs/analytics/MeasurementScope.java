// Stand-in for a measurement-service task owner: the host it works on and its service entry.
package analytics;

public final class MeasurementScope {
    public final ComponentHost host;
    public MeasurementServiceEntry service;

    public MeasurementScope(ComponentHost host) {
        this.host = host;
    }
}
