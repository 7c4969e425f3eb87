// Stand-in for the measurement engine's log channel: one priority, written under the tag "FA".
package measurementlog;

import android.util.Log;

public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(Object value, String message) {
        log(message + ": " + value);
    }

    public void logValue(Object value, String message) {
        log(value, message);
    }

    public void logValues(String message, Object first, Object second) {
        log(message + ": " + first + ", " + second);
    }

    public void logValues(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
