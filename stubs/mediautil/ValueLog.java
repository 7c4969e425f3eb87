// Stand-in for the media library's log helper: a message with a value appended.
package mediautil;

import android.util.Log;

public final class ValueLog {
    public static void warn(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
