package ads.dispatch;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import androidx.core.view.o_2;

/** Puts a loaded bitmap on a view: as the image of an ImageView, else as the background. */
public class BitmapRenderer {
    public void applyBitmap(View view, boolean flag, Bitmap bitmap, int flags, Integer tint, o_2 insetsListener) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }
}
