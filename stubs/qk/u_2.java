// Stand-in for the I/O library's buffered source over an input stream.
package qk;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class u_2 {
    public final h b = new h();
    private final InputStream in;

    public u_2(InputStream in) {
        this.in = in;
    }

    public boolean request(long count) throws IOException {
        while (b.bytes.size() - b.start < count) {
            int next = in.read();
            if (next < 0) {
                return false;
            }
            b.bytes.write(next);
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
            char c = (char) b.m(0);
            b.start++;
            if (c == '\n') {
                return line.toString();
            }
            if (c != '\r') {
                line.append(c);
            }
        }
    }
}
