package ad.render;

import android.content.Context;
import android.widget.FrameLayout;

/** The view an MRAID ad renders in. */
public class AdContainer extends FrameLayout {
    public AdContainer(Context context) {
        super(context);
    }
}
