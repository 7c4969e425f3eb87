// Stand-in for the ad SDK's log.
package operations;

import android.util.Log;

public final class SdkLog {
    public static void logMessage(String message) {
        Log.d("SdkLog", message);
    }
}
