/*
 * Implements EventListener on i6, built from an IBinder, descriptor and code passed straight to
 * the superclass.
 */
package analytics;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.i6;
import com.google.android.gms.internal.measurement.k6;
import com.google.android.gms.measurement.internal.zzno;

public final class EventListenerProxy extends i6 implements EventListener {
    public EventListenerProxy(final IBinder binder, final String descriptor, final int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void sendEvent(final zzno zzno) {
        // Writes the zzno into a Parcel obtained from m1, then hands that parcel to z1.
        final Parcel data = this.m1();
        k6.b(data, zzno);
        this.z1(data);
    }
}
