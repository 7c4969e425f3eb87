// Stand-in for Play Games' logger.
package gamesauth;

import android.util.Log;

public final class Logs {
    /** Logs under a tag. */
    public static class Logger {
        public void d(String tag, String message, Throwable error) {
            Log.d(tag, message, error);
        }

        public void w(String tag, String message) {
            Log.w(tag, message);
        }
    }

    public static final Logger LOGGER = new Logger();

    public static String tag(String name) {
        return "Games:" + name;
    }

    public static void debug(String name, String message) {
        Log.d(tag(name), message);
    }
}
