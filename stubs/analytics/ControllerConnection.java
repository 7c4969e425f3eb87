// Stand-in for the measurement engine's service connection: hands the bound service to its controller and runs the queue.
package analytics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ControllerConnection implements ServiceConnection {
    public final AppMeasurementController controller;

    public ControllerConnection(AppMeasurementController controller) {
        this.controller = controller;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        controller.service = new MeasurementServiceProxy(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 0);
        for (Runnable task : controller.pending) {
            task.run();
        }
        controller.pending.clear();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        controller.onServiceDisconnected(name);
    }
}
