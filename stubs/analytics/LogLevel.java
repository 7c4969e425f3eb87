// Stand-in for the measurement client's upload-batches listener: hands the batches to the waiter.
package analytics;

import android.os.IBinder;

import com.google.android.gms.measurement.internal.zzno;

import java.util.concurrent.atomic.AtomicReference;

public final class LogLevel implements EventListener {
    private final AtomicReference reference;

    public LogLevel(AppMeasurementController controller, AtomicReference reference) {
        this.reference = reference;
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
        return null;
    }
}
