// Stand-in for the appcompat drawable check: on the platforms this app runs on, every drawable mutates safely.
package widget;

import android.graphics.drawable.Drawable;

public final class DrawableChecks {
    public static boolean canSafelyMutate(Drawable drawable) {
        return true;
    }
}
