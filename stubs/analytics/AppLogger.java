// Stand-in for the measurement engine's logger: one channel per level.
package analytics;

import android.util.Log;

import measurementlog.LogChannel;

public final class AppLogger {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel notice = new LogChannel(Log.INFO);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel internalError = new LogChannel(Log.ERROR);

    public String logTag() {
        // Always FA here, while the measurement library logs as FA-SVC inside its own service.
        return "FA";
    }

    public static Object safeAppId(String appId) {
        return appId;
    }
}
