/*
 * Element handler that retries instead of giving up: after the base failure or expiry bookkeeping
 * it asks the controller to reload the same view using its retryPolicy.
 */
package ads.form;

import ads.view.AdView;

import common.AdError;

public final class RetryLoadHandler extends AdElementHandler {
    public final ActionHost controller;

    public RetryLoadHandler(ActionHost actionHost) {
        super(actionHost);
        this.controller = actionHost;
    }

    @Override
    public final void onFormFailedToLoad(AdView adView, AdError error) {
        adView.getClass();
        error.getClass();
        super.onFormFailedToLoad(adView, error);
        ActionHost actionHost = this.controller;
        actionHost.retryLoad(adView, actionHost.retryPolicy);
    }

    @Override
    public final void onFormExpired(AdView adView, AdError error) {
        super.onFormExpired(adView, error);
        ActionHost actionHost = this.controller;
        actionHost.retryLoad(adView, actionHost.retryPolicy);
    }

    @Override
    public final void onElementLoaded(AdView adView) {
        adView.getClass();
        // A setup failure goes through onFormFailedToLoad, which also schedules a retry; the
        // loaded check below still runs afterwards.
        if (!adView.setUp()) {
            onFormFailedToLoad(adView, new AdError("Failed to setup ad element (" + adView + ")"));
        }
        ActionHost actionHost = this.controller;
        if (!actionHost.loadingElements.isEmpty()) {
            return;
        }
        // The listener is told only when no element is still loading and setLoaded(true) returns
        // true.
        if (actionHost.status.setLoaded(true)) {
            actionHost.listener.onFormDismissed(actionHost);
        }
    }
}
