// Stand-in for BidMachine's user agent manager.
package io.bidmachine;

public final class UserAgentManager {
    public static String getUserAgent(android.content.Context context) {
        return "Mozilla/5.0 (Linux; Android " + android.os.Build.VERSION.RELEASE + "; " + android.os.Build.MODEL + ")";
    }
}
