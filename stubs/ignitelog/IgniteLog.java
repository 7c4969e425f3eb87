// Stand-in for the Ignite SDK's log: formatted messages and an optional error logger.
package ignitelog;

import android.util.Log;

public final class IgniteLog {
    public interface Logger {
        void e(String message, Throwable error);
    }

    public static final IgniteLog instance = new IgniteLog();
    public Logger logger;

    public static void log(String format, Object... args) {
        Log.d("Ignite", String.format(format, args));
    }
}
