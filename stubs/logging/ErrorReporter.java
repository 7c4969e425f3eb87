// Stand-in for the media player library's warning log.
package logging;

import android.util.Log;

public final class ErrorReporter {
    public static void report(String message) {
        Log.w("ErrorReporter", message);
    }
}
