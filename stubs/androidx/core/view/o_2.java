// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public interface o_2 {
    /**
     * Uses platform WindowInsets here; androidx passes and returns WindowInsetsCompat.
     */
    WindowInsets onApplyWindowInsets(View view, WindowInsets insets);
}
