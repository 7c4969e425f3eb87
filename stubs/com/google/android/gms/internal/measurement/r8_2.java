// Stand-in for Play services' measurement consent state; k9 is the default.
package com.google.android.gms.internal.measurement;

public final class r8_2 {
    public static final r8_2 k9 = new r8_2();
}
