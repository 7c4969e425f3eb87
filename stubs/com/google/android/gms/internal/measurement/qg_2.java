// Stand-in for com.google.android.gms.internal.measurement.qg_2 (Google Play services): the transport config, c its delivery context; as the player's audio-session state, b the new session id, d its handler, e the player owner, f the id last delivered.
package com.google.android.gms.internal.measurement;

public class qg_2 {
    public Object c;
    public volatile Object b, d, e, f;
}
