// Stand-in for the measurement client's upload-batches listener: a binder that hands the batches to the waiter.
package analytics;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.k6;
import com.google.android.gms.measurement.internal.zzno;

import java.util.concurrent.atomic.AtomicReference;

public final class LogLevel extends Binder implements EventListener {
    private final AtomicReference reference;

    public LogLevel(AppMeasurementController controller, AtomicReference reference) {
        this.reference = reference;
    }

    /** The service's answer (from an EventListenerProxy over this binder) carries the batches. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(EventListener.class.getName());
        sendEvent((zzno) k6.a(data, zzno.CREATOR));
        reply.writeNoException();
        return true;
    }

    @Override
    public void sendEvent(zzno batches) {
        synchronized (reference) {
            reference.set(batches.a);
            reference.notifyAll();
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
