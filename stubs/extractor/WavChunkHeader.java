// Stand-in for the media library's WAV chunk header: id and payload size.
package extractor;

import mediautil.ParsableByteArray;
import java.io.IOException;

public final class WavChunkHeader {
    public final int id;
    public final long size;

    public WavChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    public static WavChunkHeader peek(ExtractorInput input, ParsableByteArray scratch) throws IOException {
        input.peekFully(scratch.data, 0, 8);
        scratch.setPosition(0);
        return new WavChunkHeader(scratch.readInt(), scratch.readLittleEndianUnsignedInt());
    }
}
