// Stand-in for AppCompat's ResourceManagerInternal.
package appcompatutil;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableManager {
    private static final DrawableManager INSTANCE = new DrawableManager();

    /** Loads drawables, optionally failing if absent. */
    public static class ResourceManager {
        /**
         * Ignores failIfNotKnown and skips AppCompat's tinting and caching by calling
         * Context.getDrawable directly.
         */
        public Drawable getDrawable(Context context, boolean failIfNotKnown, int id) {
            return context.getDrawable(id);
        }
    }

    public final ResourceManager resourceManager = new ResourceManager();

    public static DrawableManager get() {
        return INSTANCE;
    }
}
