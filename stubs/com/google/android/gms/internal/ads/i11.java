// Stand-in for a Google Mobile Ads internal (i11): a shared instance.
package com.google.android.gms.internal.ads;

public class i11 {
    private static final i11 INSTANCE = new i11();

    public static i11 C() {
        return INSTANCE;
    }
}
