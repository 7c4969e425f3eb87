// Stand-in for Play services' measurement service proxy.
package com.google.android.gms.internal.measurement;

public class gc_2 extends i6 {
}
