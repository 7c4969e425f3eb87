package logging;

import android.util.Log;

/** The SDK's log of rendering-config problems. */
public final class SdkLogger {
    static final String TAG = "SdkLogger";

    public static void error(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void warn(Object message) {
        Log.w(TAG, String.valueOf(message));
    }
}
