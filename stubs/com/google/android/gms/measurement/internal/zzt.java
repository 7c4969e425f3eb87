// Stand-in for Play services' measurement app metadata: package name and a timestamp.
package com.google.android.gms.measurement.internal;

public class zzt implements java.io.Serializable {
    public final String a;
    public final long D;

    public zzt(String packageName, long timestamp) {
        this.a = packageName;
        this.D = timestamp;
    }
}
