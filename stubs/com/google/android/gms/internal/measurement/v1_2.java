// Stand-in for Play services' flag snapshot message: its bytes (y) and its version (d).
package com.google.android.gms.internal.measurement;

public class v1_2 {
    public final byte[] bytes;
    public final int version;

    public v1_2(byte[] bytes, int version) {
        this.bytes = bytes;
        this.version = version;
    }

    public byte[] y() {
        return bytes;
    }

    public int d() {
        return version;
    }
}
