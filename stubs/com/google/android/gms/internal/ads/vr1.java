// Stand-in for the ads SDK's stream reader: all bytes of a stream.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;

public final class vr1 {
    public static byte[] m(InputStream stream) throws IOException {
        return stream.readAllBytes();
    }
}
