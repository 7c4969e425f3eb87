// Stand-in for the ad renderer's MRAID configuration (ad.render.MraidConfig): its script and its log.
package ad.render;

public final class MraidConfig {
    public static volatile String mraidJs;

    public static void log(String tag, Object message) {
        android.util.Log.d(tag, String.valueOf(message));
    }
}
