// Stand-in for Play services' shared-storage read result: data (a, may be null) and status (b).
package com.google.android.gms.internal.measurement;

public class fe_2 {
    public final td_2 a;
    public final mf_2 b;

    public fe_2(td_2 data, mf_2 status) {
        this.a = data;
        this.b = status;
    }
}
