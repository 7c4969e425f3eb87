// Stand-in for the I/O library's throw helpers.
package q3;

import java.io.IOException;

public final class f_2 {
    public static void r(String message) throws IOException {
        throw new IOException(message);
    }

    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }
}
