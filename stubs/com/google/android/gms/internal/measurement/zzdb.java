// Stand-in for Play services' measurement init parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdb {
    public final long a;
    public final long b;
    public final boolean c;
    public final Bundle d;
    public final String e;

    public zzdb(long a, long b, boolean c, Bundle d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
