package debug;

import android.util.Log;

/** The app's debug log; silent unless enabled. */
public final class DebugLog {
    public static volatile boolean enabled;

    public static void log(Object tag, String message, boolean error) {
        if (enabled) {
            Log.println(error ? Log.ERROR : Log.DEBUG, String.valueOf(tag), message);
        }
    }

    public static void logException(Throwable throwable) {
        if (enabled) {
            Log.e("DebugLog", "exception", throwable);
        }
    }
}
