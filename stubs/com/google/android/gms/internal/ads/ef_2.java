// Stand-in for the VAST player's load listener: the callback, the ad type and the activity listener.
package com.google.android.gms.internal.ads;

public final class ef_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public ef_2(Object callback, Object adType, Object activityListener) {
        this.a = callback;
        this.b = adType;
        this.c = activityListener;
    }
}
