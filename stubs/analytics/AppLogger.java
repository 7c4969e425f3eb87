// Stand-in for the measurement engine's logger: one channel per level.
package analytics;

import measurementlog.LogChannel;

public final class AppLogger {
    public final LogChannel verbose = new LogChannel(2);
    public final LogChannel debug = new LogChannel(3);
    public final LogChannel info = new LogChannel(4);
    public final LogChannel notice = new LogChannel(4);
    public final LogChannel warning = new LogChannel(5);
    public final LogChannel error = new LogChannel(6);
    public final LogChannel internalError = new LogChannel(6);

    public String logTag() {
        return "FA";
    }

    public static Object safeAppId(String appId) {
        return appId;
    }
}
