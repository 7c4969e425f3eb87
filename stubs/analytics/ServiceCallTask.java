// Stand-in for the measurement engine's app-info task: sends the given app info to the service.
package analytics;

import com.google.android.gms.measurement.internal.zzt;

public final class ServiceCallTask implements Runnable {
    private final AppMeasurementController controller;
    private final zzt appInfo;

    public ServiceCallTask(AppMeasurementController controller, zzt appInfo) {
        this.controller = controller;
        this.appInfo = appInfo;
    }

    @Override
    public void run() {
        controller.service.refreshMetrics(appInfo);
    }
}
