// Stand-in for the media player's log helper (renamed media3 copy).
package util;

import android.util.Log;

public final class LogUtil {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
