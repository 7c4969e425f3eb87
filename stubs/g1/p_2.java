// Stand-in for the I/O library's byte string: UTF-8 encoding, digests and hex.
package g1;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class p_2 {
    private final byte[] data;

    private p_2(byte[] data) {
        this.data = data;
    }

    public static p_2 C(String text) {
        return new p_2(text.getBytes(StandardCharsets.UTF_8));
    }

    public p_2 f(String algorithm) {
        try {
            return new p_2(MessageDigest.getInstance(algorithm).digest(data));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public String h() {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
