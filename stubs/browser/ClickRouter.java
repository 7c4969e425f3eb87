// Stand-in for the ad SDK's click router: its two openers, and a plain open through the first.
package browser;

import android.content.Context;

import model.OpenResultCallback;
import openers.PrimaryOpener;
import openers.SecondaryOpener;

public final class ClickRouter {
    public static PrimaryOpener primaryOpener = new PrimaryOpener();
    public static SecondaryOpener secondaryOpener = new SecondaryOpener();

    public static void open(Context context, String url, OpenResultCallback callback) {
        primaryOpener.open(context, url, callback);
    }
}
