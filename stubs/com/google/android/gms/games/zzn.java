// Stand-in for Play Games' options.
package com.google.android.gms.games;

public class zzn {
    public static zzl zzb() {
        return new zzl();
    }
}
