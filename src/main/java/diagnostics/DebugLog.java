package diagnostics;

import android.util.Log;

public final class DebugLog {
    public static void logThrowable(Throwable throwable) {
        Log.w("DebugLog", throwable);
    }
}
