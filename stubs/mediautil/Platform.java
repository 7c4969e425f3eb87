// Stand-in for the media library's Util.SDK_INT.
package mediautil;

public final class Platform {
    public static final int SDK_LEVEL = android.os.Build.VERSION.SDK_INT;
}
