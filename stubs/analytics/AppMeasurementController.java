// Stand-in for the measurement engine's service link: runs tasks while the service is bound, queues them otherwise.
package analytics;

import com.google.android.gms.measurement.internal.zzt;

import java.util.ArrayList;
import java.util.List;

import core.BaseComponent;

public final class AppMeasurementController extends BaseComponent {
    public MeasurementService service;
    public final List<Runnable> pending = new ArrayList<>();
    public long lastUsed;

    public AppMeasurementController(MeasurementApp app) {
        super(app);
    }

    public void runOrQueue(Runnable task) {
        if (service != null) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public void resetTimeout() {
        lastUsed = ((MeasurementApp) app).clock.elapsedRealtime();
    }

    public zzt getAppInfo(boolean withConsent) {
        MeasurementApp owner = (MeasurementApp) app;
        return new zzt(owner.context.getPackageName(), owner.clock.currentTimeMillis());
    }
}
