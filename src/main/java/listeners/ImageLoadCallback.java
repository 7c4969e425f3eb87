package listeners;

import android.graphics.Bitmap;
import android.widget.ImageView;

import common.AdError;

import ads.view.AdView;

/** Puts a loaded image on the view; for the view's own resource it also reports the outcome. */
public class ImageLoadCallback {
    public final AdView view;
    public final boolean reportResult;

    public ImageLoadCallback(AdView view, boolean reportResult) {
        this.view = view;
        this.reportResult = reportResult;
    }

    public void onLoaded(Bitmap bitmap) {
        ((ImageView) view.getView()).setImageBitmap(bitmap);
        if (reportResult) {
            view.handler.onFormLoaded(view);
        }
    }

    public void onFailed(Throwable error) {
        if (reportResult) {
            view.handler.onFormFailedToLoad(view, new AdError("Image load failed: " + error));
        }
    }
}
