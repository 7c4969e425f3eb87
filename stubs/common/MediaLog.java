// Stand-in for the media player's Log (renamed media3 copy).
package common;

public final class MediaLog {
    public static void error(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
