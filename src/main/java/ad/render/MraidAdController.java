/*
 * Hosts an MRAID ad's primary web view and tracks the ad's view state for the bridges that talk to
 * the page. The constructor adds a new WebView and wires it to a MraidWebViewController through a
 * MraidEventAdapter, and window visibility changes set that controller's viewability. A state
 * change takes two steps: setViewState records it, and notifyStateChanged queues it on each open
 * bridge and flushes each queue as one change event. The secondary controller counts only while
 * secondaryActive is set, so collapse, which clears that flag before notifying, sends DEFAULT to
 * the primary bridge alone.
 */
package ad.render;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.engagement.EngagementSession;

import java.util.concurrent.atomic.AtomicBoolean;

/** An MRAID ad: its primary web view and, once expanded, an optional secondary one. */
public class MraidAdController extends FrameLayout {
    /**
     * Gates getSecondaryMraidWebViewController: while false, that method returns null even when
     * the secondary field holds a controller.
     */
    public final AtomicBoolean secondaryActive = new AtomicBoolean(false);
    public final AtomicBoolean pageLoaded = new AtomicBoolean(false);
    public final AtomicBoolean readyEventFired = new AtomicBoolean(false);
    public final MraidListener listener;
    public final MraidEventAdapter events;
    public final MraidWebViewController mraidWebViewController;
    public MraidWebViewController secondaryMraidWebViewController;
    /**
     * Volatile so that a state written on one thread is read fresh on another; it starts as
     * LOADING, so isDisplayed stays false until DEFAULT is set.
     */
    public volatile ViewState viewState = ViewState.LOADING;
    public Object placementType;
    public Object supportedFeatures;
    public Object screenMetrics;
    public EngagementSession engagementSession;
    public final AtomicBoolean showing = new AtomicBoolean(false);
    public AdContainer placementHolder;

    public MraidAdController(Context context, MraidListener listener, Object placementType) {
        super(context);
        this.listener = listener;
        this.placementType = placementType;
        WebView webView = new WebView(context);
        addView(webView);
        events = new MraidEventAdapter(this, 0);
        mraidWebViewController = new MraidWebViewController(webView, events);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        mraidWebViewController.setViewable(visibility == VISIBLE);
    }

    public void setViewState(ViewState viewState) {
        this.viewState = viewState;
    }

    /** Pushes the view state to the web views that are open. */
    public void notifyStateChanged() {
        mraidWebViewController.applyViewState(viewState);
        mraidWebViewController.evaluateScript(null);
        MraidWebViewController secondary = getSecondaryMraidWebViewController();
        if (secondary != null) {
            secondary.applyViewState(viewState);
            secondary.evaluateScript(null);
        }
    }

    /** Shown in its placement in the default state. */
    public boolean isDisplayed() {
        return viewState == ViewState.DEFAULT;
    }

    /** Leaves the expanded state: the secondary web view closes and the state returns to DEFAULT. */
    public void collapse() {
        secondaryActive.set(false);
        setViewState(ViewState.DEFAULT);
        notifyStateChanged();
    }

    public MraidWebViewController getSecondaryMraidWebViewController() {
        return secondaryActive.get() ? secondaryMraidWebViewController : null;
    }
}
