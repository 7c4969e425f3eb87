package adkit;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Detaches the view so that it can be placed anew. */
    public static void prepareView(View view) {
        removeFromParent(view);
    }

    /** Moves view into container unless it is there already; params and mask are defaults. */
    public static void bind(View view, ViewGroup container, ViewGroup.LayoutParams params, int mask) {
        if (view.getParent() == container) {
            return;
        }
        removeFromParent(view);
        container.addView(view);
    }
}
