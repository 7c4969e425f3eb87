// Stand-in for Play services' flag storage types.
package com.google.android.gms.internal.measurement;

public enum n1_2 {
    FILE
}
