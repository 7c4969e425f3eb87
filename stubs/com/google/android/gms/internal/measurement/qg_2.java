// Stand-in for com.google.android.gms.internal.measurement.qg_2 (Google Play services): the transport config, c its delivery context; also an audio session state, b the session id, d the handler it is handed on with, e the player owner, f the id last delivered (0, unset, at first).
package com.google.android.gms.internal.measurement;

public class qg_2 {
    public Object c;
    public Object b;
    public Object d;
    public Object e;
    public volatile Object f = 0;
}
