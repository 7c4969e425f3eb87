/*
 * Declares the callbacks a fullscreen MRAID ad reports through, each given the MraidInterstitial
 * it concerns. The URL callbacks also take the ActionCallback whose onComplete marks that action
 * finished, and the load and show failure callbacks carry an AdEvent describing the error.
 */
package ad.render;

import actions.ActionCallback;
import events.AdEvent;
import resize.ResizeProperties;

/** Told about a fullscreen MRAID ad's load, show, clicks and dismissal. */
public interface MraidInterstitialListener {
    void onAdClickUrl(MraidInterstitial interstitial, String url, ActionCallback callback);

    void onOpenUrlExternally(MraidInterstitial interstitial, String url, ActionCallback callback);

    void onOpenWithContext(MraidInterstitial interstitial, ResizeProperties params);

    void onLoadSuccess(MraidInterstitial interstitial);

    void onLoadFailed(MraidInterstitial interstitial, AdEvent error);

    void onShowFailed(MraidInterstitial interstitial, AdEvent error);

    void onAdShown(MraidInterstitial interstitial);

    void onAdClickOpen(MraidInterstitial interstitial, String url, ActionCallback callback);

    void onAdDismissed(MraidInterstitial interstitial);

    void onFormShown(MraidInterstitial interstitial, AdEvent event);

    void onNavigationStart(MraidInterstitial interstitial, String url);
}
