// Stand-in for a Play services options builder with three flags.
package com.google.android.gms.internal.ads;

public class u5_2 {
    public boolean a;
    public boolean b;
    public boolean c;
}
