// Stand-in for the Ignite SDK's diagnostic log: formats and logs; an optional logger takes errors.
package diagnostics;

import android.util.Log;

public final class DiagnosticLog {
    public interface Logger {
        void e(String message, Throwable error);
    }

    public static final DiagnosticLog instance = new DiagnosticLog();
    public Logger logger;

    public static void log(String format, Object... args) {
        Log.d("DiagnosticLog", String.format(format, args));
    }
}
