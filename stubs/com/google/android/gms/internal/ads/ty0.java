// Stand-in for a Google Mobile Ads internal (ty0): holds the device-volume state (g).
package com.google.android.gms.internal.ads;

public class ty0 {
    public cz0 g = new cz0();
}
