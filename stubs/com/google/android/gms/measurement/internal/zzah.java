// Stand-in for Play services' conditional user property parcel: its app id and the property.
package com.google.android.gms.measurement.internal;

public class zzah implements java.io.Serializable {
    public String a;
    public Attribute c;

    /** A user property's name and value. */
    public static final class Attribute implements java.io.Serializable {
        public final String name;
        public final Object value;

        public Attribute(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public Object zza() {
            return value;
        }
    }
}
