/*
 * Gives out its StorageController only until destroy is called; after that, getController returns
 * null.
 */
package webstorage;

import android.content.Context;
import android.webkit.WebView;

/** A web view with a native storage bridge. */
public class StorageWebView extends WebView {
    public boolean destroyed;
    private final StorageController controller = new StorageController(this);

    public StorageWebView(Context context) {
        super(context);
    }

    public StorageController getController() {
        return destroyed ? null : controller;
    }

    @Override
    public void destroy() {
        // The flag is set before super.destroy, so getController already returns null during
        // teardown.
        destroyed = true;
        super.destroy();
    }
}
