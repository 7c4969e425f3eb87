// Stand-in for the measurement engine's consent task: sends the app info with consent to the service.
package analytics;

public final class ControllerTask implements Runnable {
    private final AppMeasurementController controller;

    public ControllerTask(AppMeasurementController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.service.refreshMetrics(controller.getAppInfo(true));
    }
}
