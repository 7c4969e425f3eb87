// Stand-in for a Play services scope marker.
package com.google.android.gms.internal.measurement;

public final class vh_2 {}
