package ad.render;

import android.content.Context;
import android.widget.FrameLayout;

/** The view an MRAID ad renders in. */
public class AdContainer extends FrameLayout {
    public AdContainer(Context context) {
        super(context);
    }

    /** The context of the view that hosts this container, null while it is not attached. */
    public Context getHostContext() {
        return getParent() instanceof android.view.View ? ((android.view.View) getParent()).getContext() : null;
    }

    /** Takes the ad's views down and leaves the host. */
    public void destroy() {
        removeAllViews();
        if (getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) getParent()).removeView(this);
    }
}
