/*
 * Base handler that turns an ad element's load, show, expiry and failure callbacks into
 * bookkeeping on the shared ActionHost: its loadingElements and activeElements sets, its status
 * and its listener. Subclasses supply onElementLoaded and may extend the failure and expiry paths,
 * calling super first so the host is updated before they act.
 */
package ads.form;

import ads.view.AdView;

import common.AdError;

import debug.DebugLog;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdElementHandler {
    public final ActionHost host;
    /**
     * Guards onFormLoaded for the whole handler, not per view: after the first successful
     * compareAndSet, later load callbacks from any view are ignored.
     */
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public AdElementHandler(ActionHost actionHost) {
        this.host = actionHost;
    }

    public void onFormShown(AdView adView) {
        DebugLog.log(this.host.tag, "AdElement (" + adView + ") - onAdFormShown", false);
    }

    public void onFormFailedToLoad(AdView adView, AdError error) {
        // These getClass calls throw NullPointerException on a null view or error before any host
        // state changes.
        adView.getClass();
        error.getClass();
        DebugLog.log(this.host.tag, "AdElement (" + adView + ") - onAdFormFailToLoad - " + error, true);
        this.host.loadingElements.remove(adView);
        if (adView.loadRequested.get()) {
            ActionHost host = this.host;
            if (host.status.isLoading()) {
                host.listener.onFormLoadFailed(host, error);
            }
        }
        removeElement(adView);
    }

    public final void onFormLoaded(AdView adView) {
        adView.getClass();
        if (this.loaded.compareAndSet(false, true)) {
            DebugLog.log(this.host.tag, "AdElement (" + adView + ") - onAdFormLoaded", false);
            this.host.loadingElements.remove(adView);
            onElementLoaded(adView);
        }
    }

    public final void onFormFailedToShow(AdView adView, AdError error) {
        DebugLog.log(this.host.tag, "AdElement (" + adView + ") - onAdFormFailToShow - " + error, true);
    }

    public void onFormExpired(AdView adView, AdError error) {
        DebugLog.log(this.host.tag, "AdElement (" + adView + ") - onAdFormExpired - " + error, true);
        removeElement(adView);
    }

    public abstract void onElementLoaded(AdView adView);

    public final void removeElement(AdView adView) {
        adView.getClass();
        ActionHost host = this.host;
        host.activeElements.remove(adView);
        // Dropping the last active element while still loading signals onFormReady, so a failure
        // or expiry can also complete the form.
        if (host.activeElements.isEmpty() && host.status.isLoading()) {
            host.listener.onFormReady(host);
        }
    }
}
