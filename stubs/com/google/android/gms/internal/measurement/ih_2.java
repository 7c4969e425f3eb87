// Stand-in for a Play services scope source.
package com.google.android.gms.internal.measurement;

public final class ih_2 {
    public static vh_2 a() {
        return new vh_2();
    }
}
