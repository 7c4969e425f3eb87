// Stand-in for the ads SDK's task animation (spec b, transitions c).
package com.google.android.gms.internal.ads;

public class od0 {
    public Object b;
    public Object c;
}
