// Stand-in for the protobuf extension registry (b the empty one).
package com.google.android.gms.internal.measurement;

public class d2_2 {
    public static final d2_2 b = new d2_2();
}
