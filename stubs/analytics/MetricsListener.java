// Stand-in for the media player library's media metrics listener (its pending formats).
package analytics;

import app.dispatch2.DispatchHolder;
import holders.TypedHolder;
import player.PlayerHandle;

public class MetricsListener implements AnalyticsCallback {
    public final SessionManager sessionManager = new SessionManager();
    public TypedHolder pendingVideoFormat;
    public TypedHolder pendingAudioFormat;
    public TypedHolder pendingTextFormat;
    public DispatchHolder lastEvents;

    public void onEvents(PlayerHandle player, DispatchHolder events) {
        lastEvents = events;
    }
}

