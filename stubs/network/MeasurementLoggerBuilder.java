// Stand-in for an HTTP client's response builder.
package network;

public final class MeasurementLoggerBuilder {
    public Object body;

    public MeasurementLogger build() {
        return new MeasurementLogger(body);
    }
}
