package linkhandlers;

import android.content.Context;
import core.Base64Codec;
import core.ResultListener;
import core.ResultReporter;

/** Opens an ad's click link and reports the outcome. */
public class ClickHandler {
    public void handle(Context context, String url, ResultListener callback) {
        ResultReporter.report(Base64Codec.open(context, url), callback);
    }
}
