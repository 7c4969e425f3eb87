// Stand-in for the media library's Log.
package j1;

import android.util.Log;

public final class c_2 {
    public static void l(String tag, String message) {
        Log.w(tag, message);
    }
}
