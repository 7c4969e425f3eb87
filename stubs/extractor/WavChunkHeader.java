// Stand-in for the media library's WAV chunk header: id and payload size.
package extractor;

import j1.m_2;
import java.io.IOException;

public final class WavChunkHeader {
    public final int id;
    public final long size;

    public WavChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    public static WavChunkHeader peek(ExtractorInput input, m_2 scratch) throws IOException {
        input.peekFully(scratch.a, 0, 8);
        scratch.F(0);
        return new WavChunkHeader(scratch.g(), scratch.readLittleEndianUnsignedInt());
    }
}
