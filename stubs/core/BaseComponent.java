// Stand-in for the measurement engine's worker-bound component base: its app.
package core;

import analytics.MeasurementApp;

public class BaseComponent {
    public final Object app;

    public BaseComponent(MeasurementApp app) {
        this.app = app;
    }

    public final void checkOnWorkerThread() {
        ((MeasurementApp) app).scheduler.n();
    }

    public void checkInitialized() {
    }
}
