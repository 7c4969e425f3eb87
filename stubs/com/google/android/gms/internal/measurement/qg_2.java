// Stand-in for com.google.android.gms.internal.measurement.qg_2 (Google Play services): the transport config, c its delivery context.
package com.google.android.gms.internal.measurement;

public class qg_2 {
    public Object c;
}
