package ad.render;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The view an MRAID ad renders in: its controller, the slot it sits in and what an expand changed. */
public class AdContainer extends FrameLayout {
    public MraidAdController controller;
    public MraidPlacement placement;
    public ViewGroup expandedContainer;
    public Integer savedOrientation;
    public AdEventListener listener;
    /** Whether the ad is on screen, as the SDK last told. */
    public boolean viewable;

    public AdContainer(Context context) {
        super(context);
    }

    /** The context of the view that hosts this container, null while it is not attached. */
    public Context getHostContext() {
        return getParent() instanceof android.view.View ? ((android.view.View) getParent()).getContext() : null;
    }

    /** The activity this container's context wraps, or null. */
    public Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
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
