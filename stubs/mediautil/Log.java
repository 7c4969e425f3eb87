// Stand-in for the media library's Log.
package mediautil;

public final class Log {
    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
