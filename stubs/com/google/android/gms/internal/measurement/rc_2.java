// Stand-in for Play services' direct-boot check; this process is never in direct boot.
package com.google.android.gms.internal.measurement;

public final class rc_2 {
    public static boolean a() {
        return false;
    }
}
