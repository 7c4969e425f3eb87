package adcore;

public final class Base64Codec {
    /** Click URLs come Base64-encoded from the creative. */
    public static String decode(String encoded) {
        return core.Base64Codec.decode(encoded);
    }
}
