package targets;

import android.graphics.Bitmap;

/** Takes a loaded bitmap (a view to show it in, a cache to keep it) and returns what it made of it. */
public interface BitmapTarget {
    Object onBitmap(Bitmap bitmap);
}
