// Stand-in for the media library's ExtractorInput.
package extractor;

import java.io.IOException;

public interface ExtractorInput {
    void skipFully(int length) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;
}
