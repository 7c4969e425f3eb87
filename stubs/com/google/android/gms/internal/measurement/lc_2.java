// Stand-in for Play services' check that flags can be read in this context.
package com.google.android.gms.internal.measurement;

public final class lc_2 {
    public static boolean s(android.content.Context context) {
        return context != null;
    }
}
