/*
 * Binds an event receiver to one MraidAdController: onError hands the error event, together with
 * the owner, to the owner's listener, while close, page load, visibility and click handling are
 * left to each subclass.
 */
package measurement;

import ad.render.MraidAdController;

import events.AdEvent;

/** Receives one web view's events for an MRAID controller. */
public abstract class MeasurementServiceLocator {
    public final MraidAdController owner;

    public MeasurementServiceLocator(MraidAdController owner) {
        this.owner = owner;
    }

    public void onError(AdEvent errorEvent) {
        owner.listener.onViewError(owner, errorEvent);
    }

    public abstract void onClose();

    public abstract void onPageLoaded(String message);

    public abstract void onVisibilityChanged();

    public abstract void onClick();
}
