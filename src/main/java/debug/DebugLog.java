package debug;

import android.util.Log;

public final class DebugLog {
    public static void report(Throwable throwable) {
        Log.w("DebugLog", throwable);
    }
}
