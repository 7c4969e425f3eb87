// Stand-in for the MRAID SDK's view listener (renamed copy): what an MRAID view reports.
package mraid;

public interface ViewListener {
    void onLoaded(ad.render.AdContainer container);

    void onShown(ad.render.AdContainer container);

    void onClose(ad.render.AdContainer container);

    void onViewUpdate(ad.render.AdContainer container);

    void onLoadFailed(ad.render.AdContainer container, adevents.AdEvent event);

    void onShowFailed(ad.render.AdContainer container, adevents.AdEvent event);

    void onExpired(ad.render.AdContainer container, adevents.AdEvent event);

    void onOpenBrowser(ad.render.AdContainer container, String url, actions.ActionCallback callback);

    void onCalendarEvent(ad.render.AdContainer container, String data, actions.ActionCallback callback);

    void handleCalendarEvent(ad.render.AdContainer container, String data, actions.ActionCallback callback);

    void onPlayVideo(ad.render.AdContainer container, String url);

    void onOpenPrivacySheet(ad.render.AdContainer container, layout.ResizeProperties properties);
}
