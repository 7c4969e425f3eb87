// Stand-in for the ad SDK's link opener: the link goes to the system in a view intent.
package openers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import core.Result;
import core.ResultListener;

public class PrimaryOpener {

    public void open(Context context, String url, ResultListener listener) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            listener.onResult(Result.OPENED);
        } catch (ActivityNotFoundException e) {
            listener.onResult(Result.FAILED);
        }
    }
}
