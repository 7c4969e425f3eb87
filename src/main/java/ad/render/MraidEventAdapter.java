/*
 * Handles web-view callbacks overridden from its base class and forwards them to an
 * MraidAdController, with variant choosing between primary and secondary web-view behaviour. Each
 * callback reads or changes state kept on the controller (view state, atomic flags, web-view
 * controllers) and reports to the controller's listener. A primary page load pushes placement
 * type, supported features and screen metrics into the page, moves to DEFAULT and fires the MRAID
 * ready event. A secondary page load also pushes the current view state. Primary clicks are handed
 * to the engagement session, which launches a coroutine to dispatch them.
 */
package ad.render;

import android.os.SystemClock;
import android.webkit.WebView;

import java.lang.ref.Reference;

import app.engagement.DispatchCoroutine;
import app.engagement.EngagementSession;
import clicks.ClickInfo;
import events.AdEvent;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import debug.DebugLog;
import measurement.MeasurementServiceLocator;

public final class MraidEventAdapter extends MeasurementServiceLocator {
    // 0 handles the primary web view, any other value the secondary one.
    public final int variant;
    /**
     * Controller whose flags and view state these callbacks read and update, and whose listener
     * receives the forwarded events.
     */
    public final MraidAdController controller;

    public MraidEventAdapter(MraidAdController controller, int variant) {
        super(controller);
        this.variant = variant;
        this.controller = controller;
    }

    private final void releaseResources() { }

    private final void cancelPending() { }

    @Override
    public void onError(AdEvent errorEvent) {
        switch (variant) {
            case 1: {
                // Only variant 1 resets the controller's secondaryActive flag to false, and it
                // does so before the base class handles the error. Other variants go straight to
                // the base handler.
                controller.secondaryActive.set(false);
                super.onError(errorEvent);
                return;
            }
            default: {
                super.onError(errorEvent);
                return;
            }
        }
    }

    @Override
    public final void onClose() {
        switch (variant) {
            case 0: {
                // Only the primary view's close reaches the listener; for other variants close
                // does nothing here.
                MraidAdController adController = this.controller;
                adController.listener.onClosed(adController);
                return;
            }
            default: { return; }
        }
    }

    @Override
    public final void onPageLoaded(String message) {
        switch (variant) {
            case 0: {
                MraidAdController adController = this.controller;
                MraidWebViewController webViewController = adController.mraidWebViewController;
                // Proceeds only while the controller is LOADING and only on the first load.
                // compareAndSet flips pageLoaded from false to true atomically, so a repeated or
                // concurrent page-load callback returns early and the setup below runs at most
                // once.
                if (adController.viewState != ViewState.LOADING || !adController.pageLoaded.compareAndSet(false, true)) {
                    return;
                }
                // Properties are pushed before the view state changes and the ready event fires,
                // so the page already holds them when those reach it.
                webViewController.applyPlacementType(adController.placementType);
                webViewController.applySupportedFeatures(adController.supportedFeatures);
                webViewController.applyScreenMetrics(adController.screenMetrics);
                webViewController.evaluateScript(null);
                adController.setViewState(ViewState.DEFAULT);
                adController.notifyStateChanged();
                // A second atomic flag ensures fireReadyEvent is evaluated at most once for this
                // controller.
                if (adController.readyEventFired.compareAndSet(false, true)) {
                    webViewController.evaluateScript("mraid.fireReadyEvent();");
                }
                // The listener receives the load message together with the primary web view and
                // its viewable flag at this moment.
                adController.listener.onScriptInjected(adController, message, webViewController.webView, webViewController.viewable);
                return;
            }
            default: {
                MraidAdController adController = this.controller;
                MraidWebViewController webViewController = adController.secondaryMraidWebViewController;
                // The secondary web-view controller may be absent; then nothing is injected but
                // onReady is still sent. There is no LOADING check or once-only flag here, and the
                // current view state is pushed rather than switched to DEFAULT, so each secondary
                // page load reinjects and fires ready again.
                if (webViewController != null) {
                    webViewController.applyPlacementType(adController.placementType);
                    webViewController.applySupportedFeatures(adController.supportedFeatures);
                    webViewController.applyScreenMetrics(adController.screenMetrics);
                    webViewController.applyViewState(adController.viewState);
                    webViewController.evaluateScript(null);
                    webViewController.evaluateScript("mraid.fireReadyEvent();");
                }
                adController.listener.onReady(adController);
                return;
            }
        }
    }

    @Override
    public final void onVisibilityChanged() {
        switch (variant) {
            case 0: {
                MraidAdController adController = this.controller;
                // Forwards the primary web-view controller's current viewable flag.
                adController.listener.onVisibilityChanged(adController, adController.mraidWebViewController.viewable);
                return;
            }
            default: {
                MraidAdController adController = this.controller;
                MraidWebViewController secondaryWebViewController = adController.getSecondaryMraidWebViewController();
                // Secondary visibility is reported only when a secondary web-view controller
                // exists.
                if (secondaryWebViewController != null) {
                    adController.listener.onVisibilityChanged(adController, secondaryWebViewController.viewable);
                }
                return;
            }
        }
    }

    @Override
    public final void onClick() {
        switch (variant) {
            case 0: {
                EngagementSession session;
                MraidAdController adController = this.controller;
                // Clicks are ignored while the ad is EXPANDED or when no engagement session is
                // attached. The session is read once into a local for the checks below.
                if (adController.viewState == ViewState.EXPANDED || (session = adController.engagementSession) == null) {
                    return;
                }
                ClickInfo info = session.creative.clickInfo;
                // Without click info on the creative there is nothing to dispatch.
                if (info == null) {
                    return;
                }
                DebugLog.log("EngagedClick", "Creative clicked", false);
                // Only clicks during one of the session's tracked phase types count. The debug
                // line above is logged even when the phase is not tracked.
                if (!EngagementSession.trackedPhases.contains(session.currentPhase.type)) {
                    return;
                }
                // Once a visual path has been reported, further clicks within the same phase are
                // dropped.
                if (session.visualPathReported) {
                    DebugLog.log("EngagedClick", "Visual path already reported in this phase, input ignored", false);
                    return;
                }
                // Only one click dispatch may run at a time.
                Job coroutineJob = session.clickJob;
                // A job that never started or has finished allows a new dispatch; a click arriving
                // while it is still active is dropped.
                if (coroutineJob == null || !coroutineJob.isActive()) {
                    // The web view is held through a Reference whose target can be gone; then no
                    // coroutine is launched.
                    Reference reference = session.webViewReference;
                    WebView webView = reference != null ? (WebView) reference.get() : null;
                    if (webView != null) {
                        // elapsedRealtime counts from boot, so the click time passed to the
                        // coroutine is not affected by wall-clock changes.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Storing the job on the session lets the active-job check above see it on
                        // the next click.
                        session.clickJob = BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchCoroutine(session, webView, info, elapsedRealtime, null));
                    }
                }
                return;
            }
            // Secondary-view clicks are not handled.
            default: { return; }
        }
    }
}
