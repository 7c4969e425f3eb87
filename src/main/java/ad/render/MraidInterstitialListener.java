package ad.render;

import actions.ActionCallback;
import events.AdEvent;
import resize.ResizeProperties;

/** Told about a fullscreen MRAID ad's load, show, clicks and dismissal. */
public interface MraidInterstitialListener {
    void onAdClickUrl(MraidInterstitial loader, String url, ActionCallback listener);

    void onOpenUrlExternally(MraidInterstitial loader, String url, ActionCallback listener);

    void onOpenWithContext(MraidInterstitial loader, ResizeProperties params);

    void onLoadSuccess(MraidInterstitial loader);

    void onLoadFailed(MraidInterstitial loader, AdEvent error);

    void onShowFailed(MraidInterstitial loader, AdEvent error);

    void onAdShown(MraidInterstitial loader);

    void onAdClickOpen(MraidInterstitial loader, String url, ActionCallback listener);

    void onAdDismissed(MraidInterstitial loader);

    void onFormShown(MraidInterstitial loader, AdEvent event);

    void onNavigationStart(MraidInterstitial loader, String url);
}
