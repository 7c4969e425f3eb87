// Stand-in for the media player library's SDK level.
package app.core;

public final class Platform {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;
}
