package ad.render;

import android.content.Context;
import android.widget.FrameLayout;

/** The slot an MRAID ad is placed in. */
public class MraidPlacement extends FrameLayout {
    public MraidPlacement(Context context) {
        super(context);
    }

    public void update() {
        requestLayout();
        invalidate();
    }
}
