// Stand-in for the I/O library's byte string: UTF-8 encoding, digests and hex.
package iobuffers;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class ByteString {
    private final byte[] data;

    private ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString encodeUtf8(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    public ByteString digest(String algorithm) {
        try {
            return new ByteString(MessageDigest.getInstance(algorithm).digest(data));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public String hex() {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
