// Stand-in for Play services' per-source flag bytes (a is the source); ordered against source names.
package com.google.android.gms.internal.measurement;

public class me implements Comparable<Object> {
    public final String a;
    public byte[] bytes;

    public me(String source, byte[] bytes) {
        this.a = source;
        this.bytes = bytes;
    }

    public void a(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int compareTo(Object source) {
        return a.compareTo((String) source);
    }
}
