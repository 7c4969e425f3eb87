// Stand-in for the ads SDK's (media library's) track id generator: a() and b() advance it, e is the current id.
package com.google.android.gms.internal.ads;

public class p9_2 {
    public int e = -1;

    public void a() {
        e++;
    }

    public void b() {
    }
}
