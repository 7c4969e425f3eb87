// Stand-in for a Google Mobile Ads internal (cz0): device volume (a) and the session registry (c).
package com.google.android.gms.internal.ads;

public class cz0 {
    public float a;
    public wy0 c;
}
