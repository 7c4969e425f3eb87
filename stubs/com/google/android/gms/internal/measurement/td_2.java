// Stand-in for Play services' flag snapshot data; c is the empty one.
package com.google.android.gms.internal.measurement;

public class td_2 {
    public static final td_2 c = new td_2(new byte[0]);
    public final byte[] data;

    public td_2(byte[] data) {
        this.data = data;
    }

    public static td_2 a(byte[] data) {
        return new td_2(data);
    }
}
