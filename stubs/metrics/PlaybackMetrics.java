// Stand-in for the media player library's media metrics listener (its pending formats).
package metrics;

import app.core.SwitchableHolder;
import app.dispatch2.DispatchHolder;
import media.PlaybackHandle;

public class PlaybackMetrics implements PlaybackCallback {
    public final PlaybackSessions sessionManager = new PlaybackSessions();
    public SwitchableHolder pendingVideoFormat;
    public SwitchableHolder pendingAudioFormat;
    public SwitchableHolder pendingTextFormat;
    public DispatchHolder lastEvents;

    public void onEvents(PlaybackHandle player, DispatchHolder events) {
        lastEvents = events;
    }
}

