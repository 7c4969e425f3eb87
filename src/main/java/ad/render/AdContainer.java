package ad.render;

import android.content.Context;
import android.widget.FrameLayout;

/** The view an MRAID ad renders in. */
public class AdContainer extends FrameLayout {
    /** Whether the ad is on screen, as the SDK last told. */
    public boolean viewable;

    public AdContainer(Context context) {
        super(context);
    }

    /** The context of the view that hosts this container, null while it is not attached. */
    public Context getHostContext() {
        return getParent() instanceof android.view.View ? ((android.view.View) getParent()).getContext() : null;
    }

    /** Shows the rendered ad. */
    public void display(Object placement) {
        setVisibility(VISIBLE);
    }

    /** Lets go of the rendered content. */
    public void destroy() {
        removeAllViews();
    }
}
