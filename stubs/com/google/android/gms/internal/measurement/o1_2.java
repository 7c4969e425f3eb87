// Stand-in for a stored measurement payload: its bytes.
package com.google.android.gms.internal.measurement;

public final class o1_2 {
    private final byte[] bytes;

    public o1_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] a() {
        return bytes;
    }
}
