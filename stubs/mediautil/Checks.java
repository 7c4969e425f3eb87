// Stand-in for the media player library's checks and log.
package mediautil;

public final class Checks {
    public static void checkArgument(boolean argument) {
        if (!argument) throw new IllegalArgumentException();
    }

    public static void checkState(boolean state) {
        if (!state) throw new IllegalStateException();
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
