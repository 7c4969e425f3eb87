// Stand-in for the ad SDK's log: messages and throwables to logcat.
package operations;

import android.util.Log;

public final class SdkLog {
    public static void logThrowable(Throwable throwable) {
        Log.e("SdkLog", "error", throwable);
    }

    public static void logMessage(String message) {
        Log.d("SdkLog", message);
    }
}
