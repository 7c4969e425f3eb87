// Stand-in for androidx ResourcesCompat's font loading: resource fonts are not bundled, so the style's default face is used.
package fontutil;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class FontResources {
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, appcompatutil.FontCallback callback, boolean sync, boolean fromXml) {
        Typeface typeface = Typeface.defaultFromStyle(style);
        if (callback != null) {
            callback.onFontRetrieved(typeface);
        }
        return typeface;
    }
}
