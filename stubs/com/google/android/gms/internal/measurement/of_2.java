// Stand-in for Play services' local flag snapshot; D() gives the defaults.
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.io.InputStream;

public class of_2 extends td_2 {
    public of_2(byte[] data) {
        super(data);
    }

    public static of_2 D() {
        return new of_2(new byte[0]);
    }

    public static of_2 B(InputStream stream, d2_2 registry) throws IOException {
        return new of_2(com.google.android.gms.internal.ads.vr1.m(stream));
    }
}
