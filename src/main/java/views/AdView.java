package views;

import ads.dispatch.MenuHolder;
import ads.form.ActionHost;
import ads.form.AdElementHandler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import callbacks.AdCallback;

import creative.CreativeParams;

import events.DisplayEventStream;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.JobKt;

import loading.ImageLoader;

/** An element of an ad form: loads its creative into its own view and reports to its handler. */
public abstract class AdView {
    public final Context context;
    public final Object adObject;
    public final DisplayEventStream displayEvents;
    public final CreativeParams params;
    public final AdElementHandler handler;
    public final MenuHolder menu;
    public final AdCallback callback;
    public final ImageLoader loader = new ImageLoader();
    /** The host that tracks this element while it loads and is shown. */
    public final ActionHost viewTracker;
    public final AtomicBoolean loadRequested = new AtomicBoolean(false);
    public boolean overridden;
    public boolean savedState = true;

    public AdView(Context context, Object adObject, DisplayEventStream displayEvents, CreativeParams params,
            AdElementHandler handler, MenuHolder menu, AdCallback callback) {
        this.context = context;
        this.adObject = adObject;
        this.displayEvents = displayEvents;
        this.params = params;
        this.handler = handler;
        this.menu = menu;
        this.callback = callback;
        this.viewTracker = handler.host;
    }

    public abstract void load();

    public abstract View getView();

    /** Adds the view to the host's container. */
    public void attachView() {
        ViewGroup container = viewTracker.container;
        if (container != null && getView().getParent() == null) {
            container.addView(getView());
        }
    }

    /** Readies the loaded element for display; false when it has no view. */
    public boolean setUp() {
        if (getView() == null) {
            return false;
        }
        applyState(savedState);
        return true;
    }

    public void applyState(boolean visible) {
        getView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void destroy() {
        JobKt.cancel(loader.scope.getCoroutineContext(), null);
        View view = getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
