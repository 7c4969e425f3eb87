// Stand-in for an HTTP client's response: its body, and a builder to copy it.
package network;

public final class MeasurementLogger {
    public final Object body;

    public MeasurementLogger(Object body) {
        this.body = body;
    }

    public MeasurementLoggerBuilder newBuilder() {
        MeasurementLoggerBuilder builder = new MeasurementLoggerBuilder();
        builder.body = body;
        return builder;
    }
}
