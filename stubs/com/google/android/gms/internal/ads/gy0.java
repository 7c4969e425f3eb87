// Stand-in for a Google Mobile Ads internal (gy0): an OMID session with its web-view bridge (d).
package com.google.android.gms.internal.ads;

public class gy0 {
    public final fz0 d;

    public gy0(fz0 bridge) {
        this.d = bridge;
    }
}
