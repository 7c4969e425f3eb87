// Stand-in for the measurement engine's service link: binds the service, runs tasks while it is bound, queues them otherwise.
package analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.measurement.internal.zzt;

import java.util.ArrayList;
import java.util.List;

import core.BaseComponent;

public final class AppMeasurementController extends BaseComponent {
    public MeasurementService service;
    public final List<Runnable> pending = new ArrayList<>();
    public long lastUsed;
    public final ControllerConnection connection = new ControllerConnection(this);
    public boolean connecting;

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

    /** Binds the measurement service; the connection reports back. */
    public void connect() {
        connecting = true;
        Context context = ((MeasurementApp) app).context;
        context.bindService(new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementService"), connection, Context.BIND_AUTO_CREATE);
    }

    public void onServiceDisconnected(ComponentName name) {
        service = null;
        connecting = false;
    }

    public void resetTimeout() {
        lastUsed = ((MeasurementApp) app).clock.elapsedRealtime();
    }

    public zzt getAppInfo(boolean withConsent) {
        MeasurementApp owner = (MeasurementApp) app;
        return new zzt(owner.context.getPackageName(), owner.clock.currentTimeMillis());
    }
}
