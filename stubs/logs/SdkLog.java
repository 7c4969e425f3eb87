// Stand-in for the ad SDK's log.
package logs;

import android.util.Log;

public final class SdkLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(Throwable error) {
        Log.e("BidMachine", "init failed", error);
    }
}
