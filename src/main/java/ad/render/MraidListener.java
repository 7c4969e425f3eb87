/*
 * Declares the callbacks through which an MraidAdController reports layout, script, command,
 * visibility, error, lifecycle and touch events to its host. In the adapter shown, onClosed and
 * onScriptInjected come only from the primary view, onReady from a secondary page load, and
 * onVisibilityChanged from both.
 */
package ad.render;

import android.graphics.Point;
import android.webkit.WebView;

import events.AdEvent;
import resize.ResizeProperties;

/**
 * Callback interface for all {@link MraidAdController}-related events.
 */
public interface MraidListener {

    void onLayoutChanged(MraidAdController controller, MraidLayout layout);

    /**
     * The adapter passes the page-load message as script, along with the primary web view and its
     * viewable flag.
     */
    void onScriptInjected(MraidAdController controller, String script, WebView webView, boolean viewable);

    boolean onCommandRequested(MraidAdController controller, MraidPlacement placement, MraidLayout layout, boolean isPrimary);

    void onOpenUrl(MraidAdController controller, String url);

    void onJsMessage(MraidAdController controller, String message);

    /**
     * visible carries the viewable flag of whichever web-view controller reported the change.
     */
    void onVisibilityChanged(MraidAdController controller, boolean visible);

    void onViewError(MraidAdController controller, AdEvent errorEvent);

    void onEventFired(MraidAdController controller, AdEvent event);

    void onPageFinished(MraidAdController controller);

    void onTouchAt(MraidAdController controller, String direction, Point coordinate);

    void onErrorEvent(MraidAdController controller, AdEvent errorEvent);

    void onLoaded(MraidAdController controller);

    void onExpanded(MraidAdController controller);

    void onClosed(MraidAdController controller);

    void onResizePropertiesSet(MraidAdController controller, ResizeProperties resizeProperties);

    void onStart(MraidAdController controller);

    void onRenderProcessGone(MraidAdController controller);

    void onUrlLoaded(MraidAdController controller, String url);

    void onReadyForRecording(MraidAdController controller);

    /**
     * Sent after a secondary page load, even when no secondary web-view controller exists.
     */
    void onReady(MraidAdController controller);
}
