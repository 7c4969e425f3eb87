// Stand-in for the measurement engine's service link: binds the measurement service, runs tasks while it is bound, queues them otherwise.
package analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzt;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import java.util.ArrayList;
import java.util.List;

import core.BaseComponent;

public final class AppMeasurementController extends BaseComponent {
    public MeasurementService service;
    public final List<Runnable> pending = new ArrayList<>();
    public long lastUsed;
    public ScheduledExecutorService executor;
    public ControllerConnection connection;
    public boolean bound;
    public int serviceVersion;

    public AppMeasurementController(MeasurementApp app) {
        super(app);
    }

    /**
     * In this stub a task that finds no service is only added to pending; the measurement engine
     * also starts the service connection when it queues a task, and this stub does not.
     */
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

    /**
     * In this stub withConsent is ignored and the app info holds only the package name and the
     * current time; the engine's app info carries many more of the app's settings.
     */
    public zzt getAppInfo(boolean withConsent) {
        MeasurementApp owner = (MeasurementApp) app;
        return new zzt(owner.context.getPackageName(), owner.clock.currentTimeMillis());
    }

    public void initialize() {
        ((MeasurementApp) app).componentCount++;
        ((MeasurementApp) app).initializedComponents.incrementAndGet();
    }

    public boolean isServiceConnected() {
        return service != null;
    }

    /** A service from version 200000 on takes consent changes directly. */
    public boolean canSendDirectly() {
        return isServiceConnected() && serviceVersion >= 200000;
    }

    /** Binds the measurement service; the connection hands the service in once it is up. */
    public void connect() {
        connection = new ControllerConnection(this);
        Intent intent = new Intent("com.google.android.gms.measurement.START").setPackage("com.google.android.gms");
        bound = ((MeasurementApp) app).context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void disconnect() {
        if (bound) {
            ((MeasurementApp) app).context.unbindService(connection);
            bound = false;
        }
        service = null;
    }

    public void reset() {
        pending.clear();
    }

    public void onServiceDisconnected(ComponentName name) {
        service = null;
        ((MeasurementApp) app).logger.verbose.logValue(name, "Disconnected from device MeasurementService");
    }

    public void fetchAppInstanceId(AtomicReference<String> reference) {
        runOrQueue(() -> {
            try {
                reference.set(service.getAppInstanceId(getAppInfo(false)));
            } catch (RemoteException e) {
                ((MeasurementApp) app).logger.error.logValue(e, "Failed to get app instance id");
            }
        });
    }

    public void sendDeferredData(Object data) {
        if (data instanceof Bundle) {
            runOrQueue(() -> service.setDefaultEventParams((Bundle) data, getAppInfo(false)));
        }
    }
}
