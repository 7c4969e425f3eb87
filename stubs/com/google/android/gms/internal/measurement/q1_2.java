// Stand-in for a protobuf runtime marker.
package com.google.android.gms.internal.measurement;

public final class q1_2 {
    public static final int a = 1;
}
