// Stand-in for Play services' measurement service proxy.
package com.google.android.gms.internal.measurement;

public class gc_2 extends i6 {
    public gc_2(android.os.IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService", 0);
    }
}
