// Stand-in for androidx.core's colour helpers: one colour laid over another.
package androidx.core.graphics;

import android.graphics.Color;

public final class ColorUtils {
    public static int compositeColors(int foreground, int background) {
        // Uses float math; androidx uses integer math, so channels may differ slightly.
        float top = Color.alpha(foreground) / 255f;
        float bottom = Color.alpha(background) / 255f * (1 - top);
        float alpha = top + bottom;
        if (alpha == 0) {
            return 0;
        }
        return Color.argb(Math.round(alpha * 255),
                Math.round((Color.red(foreground) * top + Color.red(background) * bottom) / alpha),
                Math.round((Color.green(foreground) * top + Color.green(background) * bottom) / alpha),
                Math.round((Color.blue(foreground) * top + Color.blue(background) * bottom) / alpha));
    }
}
