/*
 * Element handler that frees a view's slot in the controller's queue once the view has been shown,
 * has failed to load or has expired, recording the error with setLastError on the failure and
 * expiry paths.
 */
package ads.form;

import ads.view.AdView;

import common.AdError;

public final class ShowOnLoadHandler extends AdElementHandler {
    public final ActionHost controller;

    public ShowOnLoadHandler(ActionHost actionHost) {
        super(actionHost);
        this.controller = actionHost;
    }

    @Override
    public final void onFormShown(AdView adView) {
        super.onFormShown(adView);
        this.controller.queue().release(adView);
    }

    @Override
    public final void onFormFailedToLoad(AdView adView, AdError error) {
        adView.getClass();
        error.getClass();
        super.onFormFailedToLoad(adView, error);
        // The error is stored before the view is released, after the base handler has already
        // updated the host's sets.
        this.controller.setLastError(error);
        this.controller.queue().release(adView);
    }

    @Override
    public final void onFormExpired(AdView adView, AdError error) {
        super.onFormExpired(adView, error);
        this.controller.setLastError(error);
        this.controller.queue().release(adView);
    }

    @Override
    public final void onElementLoaded(AdView adView) {
        adView.getClass();
        ActionHost actionHost = this.controller;
        // On setup success the form counts as loaded only when no element is still loading and
        // setLoaded(true) returns true; on failure the view takes the failure path, which releases
        // it.
        if (adView.setUp()) {
            if (actionHost.loadingElements.isEmpty()) {
                if (actionHost.status.setLoaded(true)) {
                    actionHost.listener.onFormDismissed(actionHost);
                    return;
                }
                return;
            }
            return;
        }
        onFormFailedToLoad(adView, new AdError("Failed to setup ad element (" + adView + ")"));
    }
}
