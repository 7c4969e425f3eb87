// Stand-in for the media library's log helper: a message with a value appended.
package i5;

import android.util.Log;

public final class a_2 {
    public static void x(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
