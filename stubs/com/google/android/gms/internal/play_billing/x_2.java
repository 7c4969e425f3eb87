// Stand-in for Guava's ToStringHelper value holder: a value (a) and the next holder (b).
package com.google.android.gms.internal.play_billing;

public class x_2 {
    public Object a;
    public x_2 b;
}
