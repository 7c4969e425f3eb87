// Stand-in for Play services' measurement upload batch parcel.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zznk {
    public final long a;
    public byte[] b;
    public final String c;
    public final Bundle d;
    public final int e;
    public final long f;
    public String g;

    public zznk(long rowId, byte[] payload, String url, Bundle headers, int type, long creationMillis, String debug) {
        this.a = rowId;
        this.b = payload;
        this.c = url;
        this.d = headers;
        this.e = type;
        this.f = creationMillis;
        this.g = debug;
    }
}
