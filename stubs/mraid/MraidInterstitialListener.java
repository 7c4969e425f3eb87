// Stand-in for the MRAID SDK's interstitial listener (renamed copy).
// Its names are the SDK's for the own ad.render.MraidInterstitialListener: shown, closed and show
// failure reach that bridge; the SDK's other names do nothing.
package mraid;

public interface MraidInterstitialListener extends ad.render.MraidInterstitialListener {
    default void onLoaded(MraidInterstitial interstitial) { }

    default void onShown(MraidInterstitial interstitial) { onAdShown(interstitial); }

    default void onClose(MraidInterstitial interstitial) { onAdDismissed(interstitial); }

    default void onLoadFailed(MraidInterstitial interstitial, adevents.AdEvent event) { }

    default void onShowFailed(MraidInterstitial interstitial, events.AdEvent event) {
        onShowFailed((ad.render.MraidInterstitial) interstitial, event);
    }

    default void onExpired(MraidInterstitial interstitial, adevents.AdEvent event) { }

    default void onOpenBrowser(MraidInterstitial interstitial, String url, actions.ActionCallback callback) { }

    default void onCalendarEvent(MraidInterstitial interstitial, String data, actions.ActionCallback callback) { }

    default void handleCalendarEvent(MraidInterstitial interstitial, String data, actions.ActionCallback callback) { }

    default void onPlayVideo(MraidInterstitial interstitial, String url) { }

    default void onOpenPrivacySheet(MraidInterstitial interstitial, layout.ResizeProperties properties) { }
}
