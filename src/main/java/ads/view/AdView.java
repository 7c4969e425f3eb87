package ads.view;

import adkit.ViewUtils;
import admodel.Placement;
import ads.dispatch.EventControl;
import ads.dispatch.MenuHolder;
import ads.form.ActionHost;
import ads.form.AdElementHandler;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import app.playable.PlayableMarker;
import bitmaps.TaskInvoker;
import callbacks.AdCallback;
import com.google.android.gms.internal.ads.od0;
import creative.CreativeParams;
import events.DisplayEventStream;
import events.EventData;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.JobKt;
import loading.ImageLoader;

/**
 * An ad element: loads its creative into its view and reports to its handler, is placed, shown or
 * hidden, and is driven by creative commands.
 */
public class AdView implements EventControl, PlayableMarker {
    /** The placement the ad was set up with. */
    public static class Settings {
        public final Placement placement;

        public Settings(Placement placement) {
            this.placement = placement;
        }
    }

    public Settings settings;
    public View view;
    public Placement placement;
    public boolean active;
    public Context context;
    public Object adObject;
    public CreativeParams params;
    public AdElementHandler handler;
    public MenuHolder menu;
    public AdCallback callback;
    public final ImageLoader loader = new ImageLoader();
    /** The host that tracks this element while it loads and is shown. */
    public ActionHost viewTracker;
    public final AtomicBoolean loadRequested = new AtomicBoolean(false);
    public boolean overridden;
    public boolean savedState = true;

    public AdView(View view, Settings settings) {
        this.view = view;
        this.settings = settings;
        this.placement = settings.placement;
    }

    public AdView(Context context, Object adObject, DisplayEventStream displayEvents, CreativeParams params,
            AdElementHandler handler, MenuHolder menu, AdCallback callback) {
        this.context = context;
        this.adObject = adObject;
        this.params = params;
        this.handler = handler;
        this.menu = menu;
        this.callback = callback;
        this.viewTracker = handler.host;
    }

    public View findView() {
        return getView();
    }

    public View getView() {
        return view;
    }

    @Override
    public void attach(ViewGroup container) {
        View view = findView();
        if (container != null && view.getParent() != container) {
            container.addView(view);
        }
    }

    /** Adds the view to the host's container. */
    public void attachView() {
        attach(viewTracker.container);
    }

    @Override
    public void onEvent(EventData event) {
    }

    @Override
    public void activate() {
        active = true;
    }

    @Override
    public void deactivate() {
        active = false;
    }

    @Override
    public void load() {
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
        ViewUtils.removeFromParent(getView());
    }

    /** Shows or hides the element unless its visibility is locked, then runs onDone. */
    public void setVisible(boolean visible, od0 payload, TaskInvoker onDone) {
        savedState = visible;
        if (!overridden) {
            applyState(visible);
        }
        if (onDone != null) {
            onDone.invoke();
        }
    }
}
