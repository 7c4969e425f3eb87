package ad.render;

import android.util.Log;

/** The MRAID renderer's settings and log. */
public final class MraidConfig {
    public static void log(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
