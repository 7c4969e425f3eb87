// Stand-in for Play services' measurement init parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdb {
    public final long a;
    public final long b;
    public final boolean c;
    public final Bundle d;
    public final String e;

    public zzdb(long initTime, long fetchTime, boolean collectionEnabled, Bundle extras, String appInstanceId) {
        this.a = initTime;
        this.b = fetchTime;
        this.c = collectionEnabled;
        this.d = extras;
        this.e = appInstanceId;
    }
}
