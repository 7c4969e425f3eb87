/*
 * Checks a string against Android's web URL pattern; null gives false.
 */
package util;

import android.util.Patterns;

public final class UrlUtils {

    public static boolean isValidUrl(String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }
}
