// Stand-in for a Play services measurement parcel type.
package com.google.android.gms.measurement.internal;

public class zzah implements java.io.Serializable {
}
