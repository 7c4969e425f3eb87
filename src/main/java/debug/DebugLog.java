/*
 * Message logging runs only while enabled is set, at error or debug priority. Both throwable
 * overloads just call report, which writes a warning whatever the flag says.
 */
package debug;

import android.util.Log;

/** The app's debug log: messages only when enabled, throwables always. */
public final class DebugLog {
    public static volatile boolean enabled;

    public static void log(Object tag, String message, boolean error) {
        if (enabled) {
            // String.valueOf turns a null tag into the text "null".
            Log.println(error ? Log.ERROR : Log.DEBUG, String.valueOf(tag), message);
        }
    }

    public static void log(Throwable throwable) {
        report(throwable);
    }

    public static void logException(Throwable throwable) {
        report(throwable);
    }

    public static void report(Throwable throwable) {
        Log.w("DebugLog", throwable);
    }
}
