// Stand-in for the Material library's theme attribute lookup: the style an attribute names, else 0.
package consentutil;

import android.content.Context;
import android.util.TypedValue;

public final class ConsentIntentFactory {
    public static int resolveStyle(Context context, int attr, String owner) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }
}
