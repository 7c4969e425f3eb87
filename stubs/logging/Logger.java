// Stand-in for the second media player copy's log helper (renamed media3 copy).
package logging;

import android.util.Log;

public final class Logger {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
