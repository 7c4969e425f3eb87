// Stand-in for a Google Mobile Ads internal (sy0): holds the OMID owner (b).
package com.google.android.gms.internal.ads;

public class sy0 {
    public Object b;
}
