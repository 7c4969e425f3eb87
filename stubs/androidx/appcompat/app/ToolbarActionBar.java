// Stand-in for appcompat's ToolbarActionBar: the toolbar's menu, filled by the window callback.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarActionBar {
    public final Toolbar toolbar;
    public final ToolbarMenuCallback mWindowCallback;

    public ToolbarActionBar(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        mWindowCallback = new ToolbarMenuCallback(windowCallback);
    }

    public Menu getMenu() {
        // Unlike appcompat, does not first attach the action bar's menu callbacks to the toolbar.
        return toolbar.getMenu();
    }

    public static class ToolbarMenuCallback {
        public final Window.Callback mWrapped;

        ToolbarMenuCallback(Window.Callback wrapped) {
            mWrapped = wrapped;
        }

        public boolean onPreparePanel(int featureId, View view, Menu menu) {
            return mWrapped.onPreparePanel(featureId, view, menu);
        }
    }
}
