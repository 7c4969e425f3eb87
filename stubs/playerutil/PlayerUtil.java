// Stand-in for the media player's Util (renamed media3 copy): the device SDK level.
package playerutil;

public final class PlayerUtil {
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;
}
