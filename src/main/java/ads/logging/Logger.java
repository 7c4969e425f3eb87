package ads.logging;

import debug.DebugLog;

/** Debug logger whose messages are built only when logged. */
public class Logger {
    public void d(String tag, Object message) {
        if (DebugLog.enabled) {
            DebugLog.log(tag, String.valueOf(message), false);
        }
    }
}
