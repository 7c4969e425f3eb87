package adcore;

import android.util.Base64;
import java.nio.charset.StandardCharsets;

public final class Base64Codec {
    /** Click URLs come Base64-encoded from the creative. */
    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
