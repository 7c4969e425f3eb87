// Stand-in for the I/O library's buffered source over an input stream.
package iobuffers;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Line reads ignore the limit, take each byte as a char and drop every carriage return, unlike the
 * library.
 */
public final class BufferedSource {
    public final Buffer buffer = new Buffer();
    private final InputStream in;

    public BufferedSource(InputStream in) {
        this.in = in;
    }

    public boolean request(long count) throws IOException {
        while (buffer.bytes.size() - buffer.start < count) {
            int next = in.read();
            if (next < 0) {
                return false;
            }
            buffer.bytes.write(next);
        }
        return true;
    }

    public void require(long count) throws IOException {
        if (!request(count)) {
            throw new EOFException();
        }
    }

    public String readUtf8LineStrict(long limit) throws IOException {
        StringBuilder line = new StringBuilder();
        while (true) {
            require(1);
            char c = (char) buffer.getByte(0);
            buffer.start++;
            if (c == '\n') {
                return line.toString();
            }
            if (c != '\r') {
                line.append(c);
            }
        }
    }
}
