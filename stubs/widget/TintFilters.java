// Stand-in for the appcompat tint filter helper.
package widget;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintFilters {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    /**
     * Builds a new filter on every call, unlike appcompat, which reuses filters from a cache.
     */
    public static PorterDuffColorFilter createFilter(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
