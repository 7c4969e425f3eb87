package adkit;

import android.content.Context;

/** Unit and colour conversions for ad layouts and control styles. */
public final class Base64Codec {
    public static int toPixels(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** An ARGB colour as "#AARRGGBB". */
    public static String encode(int color) {
        return String.format("#%08X", color);
    }
}
