// Stand-in for the measurement engine's component that sets itself up once through refresh().
package analytics;

public abstract class TimeComponent extends ServiceComponent {
    public TimeComponent(MeasurementApp app) {
        super(app);
        app.componentCount++;
    }

    public abstract boolean refresh();

    public final void ensureInitialized() {
        checkInitialized();
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!refresh()) {
            ((MeasurementApp) owner).initializedComponents.incrementAndGet();
        }
        initialized = true;
    }
}
