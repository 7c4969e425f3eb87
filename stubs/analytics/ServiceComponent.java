// Stand-in for the measurement engine's component base: the app it belongs to.
package analytics;

public class ServiceComponent {
    public final Object owner;
    public boolean initialized;

    public ServiceComponent(MeasurementApp app) {
        this.owner = app;
    }

    public void checkOnWorkerThread() {
        ((MeasurementApp) owner).scheduler.n();
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
