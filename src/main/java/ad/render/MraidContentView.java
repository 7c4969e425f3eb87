package ad.render;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/** The view a fullscreen MRAID ad is shown in. */
public class MraidContentView extends FrameLayout {
    public MraidContentView(Context context) {
        super(context);
    }

    /** The activity the view is shown in, or null outside one. */
    public Context getActivityContext() {
        return getContext() instanceof Activity ? getContext() : null;
    }
}
