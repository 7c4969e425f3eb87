// Stand-in for Play services' measurement event parcel: name, parameters, origin and time.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzba {
    public final String a;
    public final Bundle b;
    public final String c;
    public final long d;

    public zzba(String name, Bundle params, String origin, long time) {
        this.a = name;
        this.b = params;
        this.c = origin;
        this.d = time;
    }
}
