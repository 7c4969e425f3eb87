/*
 * Holds shared click and open handlers that can be replaced. openExternally passes
 * Base64Codec.open's boolean outcome through ResultReporter, so the callback gets OPENED or
 * FAILED.
 */
package linkopen;

import aderrors.ClickResultCallback;
import android.content.Context;
import core.Base64Codec;
import core.ResultReporter;
import linkhandlers.ClickHandler;
import linkhandlers.OpenHandler;

public final class LinkOpener {
    public static ClickHandler clickHandler = new ClickHandler();
    public static OpenHandler openHandler = new OpenHandler();

    public static void openExternally(Context context, String url, ClickResultCallback callback) {
        ResultReporter.report(Base64Codec.open(context, url), callback);
    }
}
