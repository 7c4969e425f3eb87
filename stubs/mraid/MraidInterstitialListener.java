// Stand-in for the MRAID SDK's interstitial listener (renamed copy).
package mraid;

public interface MraidInterstitialListener {
    void onLoaded(MraidInterstitial interstitial);

    void onShown(MraidInterstitial interstitial);

    void onClose(MraidInterstitial interstitial);

    void onLoadFailed(MraidInterstitial interstitial, adevents.AdEvent event);

    void onShowFailed(MraidInterstitial interstitial, events.AdEvent event);

    void onExpired(MraidInterstitial interstitial, adevents.AdEvent event);

    void onOpenBrowser(MraidInterstitial interstitial, String url, actions.ActionCallback callback);

    void onCalendarEvent(MraidInterstitial interstitial, String data, actions.ActionCallback callback);

    void handleCalendarEvent(MraidInterstitial interstitial, String data, actions.ActionCallback callback);

    void onPlayVideo(MraidInterstitial interstitial, String url);

    void onOpenPrivacySheet(MraidInterstitial interstitial, layout.ResizeProperties properties);
}
