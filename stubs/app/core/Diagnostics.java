// Stand-in for the media player library's checks and log.
package app.core;

public final class Diagnostics {
    public static void checkState(boolean state) {
        if (!state) throw new IllegalStateException();
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
