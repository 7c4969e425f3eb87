// Stand-in for the measurement engine's service task (renamed): kind 0 reconnects the controller to the service.
package measurement;

import analytics.AppMeasurementController;

public final class ShowWithoutInternet implements Runnable {
    private final AppMeasurementController controller;
    private final int kind;

    public ShowWithoutInternet(AppMeasurementController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            controller.connect();
        }
    }
}
