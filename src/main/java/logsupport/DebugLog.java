package logsupport;

import android.util.Log;

public final class DebugLog {
    public static void log(String tag, String message, boolean error) {
        if (error) {
            Log.e(tag, message);
        } else {
            Log.d(tag, message);
        }
    }
}
