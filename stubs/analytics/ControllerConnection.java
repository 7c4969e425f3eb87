// Stand-in for the measurement engine's service connection: tells its controller when the service goes away.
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
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        controller.onServiceDisconnected(name);
    }
}
