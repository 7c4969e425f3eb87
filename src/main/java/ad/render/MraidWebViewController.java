/*
 * Wraps one WebView as the MRAID bridge: page loads, main-frame errors and finger lifts go to the
 * events locator, and property changes are batched into a pending JSON object. The apply methods
 * only queue a key, and nothing reaches the page until evaluateScript(null) sends the batch as one
 * mraid.fireChangeEvent call and starts a fresh batch. Viewability is reported to events at once,
 * and only when it changes.
 */
package ad.render;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import events.AdEvent;
import measurement.MeasurementServiceLocator;

import org.json.JSONException;
import org.json.JSONObject;

/** The JS bridge of one web view: queues MRAID properties and hands the page's events on. */
public class MraidWebViewController {
    public final WebView webView;
    public boolean viewable;
    public final MeasurementServiceLocator events;
    private JSONObject pending = new JSONObject();

    @SuppressLint("ClickableViewAccessibility")
    public MraidWebViewController(WebView webView, final MeasurementServiceLocator events) {
        this.webView = webView;
        this.events = events;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                events.onPageLoaded(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures become ad errors; a failed subresource such as an image
                // is ignored.
                if (request.isForMainFrame()) {
                    events.onError(new AdEvent(error.getErrorCode(), String.valueOf(error.getDescription())));
                }
            }
        });
        webView.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                events.onClick();
            }
            // Returning false leaves the touch unconsumed, so the WebView still scrolls and
            // handles the tap itself.
            return false;
        });
    }

    public void setViewable(boolean viewable) {
        if (this.viewable != viewable) {
            this.viewable = viewable;
            events.onVisibilityChanged();
        }
    }

    public void applyPlacementType(Object placementType) {
        put("placementType", placementType);
    }

    public void applySupportedFeatures(Object features) {
        put("supports", features);
    }

    public void applyScreenMetrics(Object metrics) {
        put("screenSize", metrics);
    }

    public void applyViewState(ViewState state) {
        put("state", state.name().toLowerCase());
    }

    private void put(String key, Object value) {
        try {
            // JSONObject.put drops a key whose value is null, so null is stored as JSONObject.NULL
            // to keep the key in the batch; a repeated key keeps only its latest value.
            pending.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException ignored) {
        }
    }

    /** Runs the script; null sends the properties applied since the last call. */
    public void evaluateScript(String script) {
        if (script == null) {
            if (pending.length() == 0) {
                return;
            }
            script = "mraid.fireChangeEvent(" + pending + ");";
            pending = new JSONObject();
        }
        webView.evaluateJavascript(script, null);
    }
}
