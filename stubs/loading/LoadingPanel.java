// Stand-in for the HSDP loading panel: its window manager and the shown view.
package loading;

import android.view.View;

public class LoadingPanel {
    public final Object windowManager;
    public View loadingView;

    public LoadingPanel(Object windowManager) {
        this.windowManager = windowManager;
    }
}
