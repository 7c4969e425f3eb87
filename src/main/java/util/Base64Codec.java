/*
 * Opens a link through core.Base64Codec.open and turns a false result into an
 * IllegalArgumentException that names the link.
 */
package util;

import android.content.Context;

public final class Base64Codec {
    /** Opens a creative's link. */
    public static void handle(Context context, String link) {
        if (!core.Base64Codec.open(context, link)) {
            throw new IllegalArgumentException("Cannot open " + link);
        }
    }
}
