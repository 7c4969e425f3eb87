// Stand-in for the ads SDK's media load data.
package com.google.android.gms.internal.ads;

public class z22 {
    public int a;
    public Object d;
}
