package loader;

import android.graphics.Bitmap;

/** Hears whether a bitmap loaded. */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapUnavailable();
}
