package analytics;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.i6;

public final class MeasurementServiceProxy extends i6{
    /**
     * Forwards all three arguments unchanged to the superclass constructor and adds no members of
     * its own.
     */
    public MeasurementServiceProxy(IBinder binder, String interfaceDescriptor, int method) {
        super(binder, interfaceDescriptor, method);
    }
}
