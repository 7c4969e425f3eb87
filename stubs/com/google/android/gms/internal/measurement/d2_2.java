// Stand-in for the protobuf extension registry (a the shared, b the empty one).
package com.google.android.gms.internal.measurement;

public class d2_2 {
    public static final d2_2 a = new d2_2();
    public static final d2_2 b = new d2_2();
}
