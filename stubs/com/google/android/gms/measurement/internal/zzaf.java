// Stand-in for a Play services measurement parcel type.
package com.google.android.gms.measurement.internal;

public class zzaf implements java.io.Serializable {
}
