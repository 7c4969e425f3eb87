// Stand-in for the I/O library's throw helpers.
package iobuffers;

import java.io.IOException;

public final class ThrowHelpers {
    public static void throwIoException(String message) throws IOException {
        throw new IOException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
