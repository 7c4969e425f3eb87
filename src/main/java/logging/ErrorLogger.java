package logging;

import android.util.Log;

/** Logs a failure that is not thrown on. */
public final class ErrorLogger {
    public static void log(Throwable error) {
        Log.e("ErrorLogger", String.valueOf(error.getMessage()), error);
    }
}
