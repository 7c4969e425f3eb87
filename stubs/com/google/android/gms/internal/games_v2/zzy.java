// Stand-in for Play Games' authentication request: id (a) and options (b).
package com.google.android.gms.internal.games_v2;

public class zzy {
    public int a;
    public zzaf b;
}
