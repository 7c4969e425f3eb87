// Stand-in for the media library's WAV chunk header: id (a) and payload size (b).
package be;

import c2.o_2;
import j1.m_2;
import java.io.IOException;

public final class i_2 {
    public final int a;
    public final long b;

    public i_2(int id, long size) {
        this.a = id;
        this.b = size;
    }

    public static i_2 b(o_2 input, m_2 scratch) throws IOException {
        input.peekFully(scratch.a, 0, 8);
        scratch.F(0);
        return new i_2(scratch.g(), scratch.readLittleEndianUnsignedInt());
    }
}
