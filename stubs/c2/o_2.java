// Stand-in for the media library's ExtractorInput.
package c2;

import java.io.IOException;

public interface o_2 {
    void skipFully(int length) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;
}
