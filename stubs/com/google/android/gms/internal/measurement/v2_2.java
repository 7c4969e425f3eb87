// Stand-in for the protobuf parse error.
package com.google.android.gms.internal.measurement;

public class v2_2 extends java.io.IOException {
}
