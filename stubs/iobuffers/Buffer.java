// Stand-in for the I/O library's byte buffer.
package iobuffers;

import java.io.ByteArrayOutputStream;

/**
 * An empty buffer throws NumberFormatException here, not the library's EOFException.
 */
public final class Buffer {
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    int start;

    public byte getByte(long pos) {
        return bytes.toByteArray()[start + (int) pos];
    }

    public long readDecimalLong() {
        byte[] data = bytes.toByteArray();
        int end = start;
        while (end < data.length && (data[end] == '-' || Character.isDigit(data[end]))) {
            end++;
        }
        long value = Long.parseLong(new String(data, start, end - start));
        start = end;
        return value;
    }
}
