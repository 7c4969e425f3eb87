// Stand-in for the media player's SDK-version helper (renamed media3 copy).
package util;

import android.os.Build;

public final class SdkInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
