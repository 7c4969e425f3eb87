// Stand-in for the media player library's playback session manager: one id per period.
package analytics;

import java.util.HashMap;
import java.util.Map;

import player.PlaybackTimeline;
import source.PeriodId;

public class SessionManager {
    private final Map<PeriodId, String> sessions = new HashMap<>();

    public synchronized String sessionIdFor(PlaybackTimeline timeline, PeriodId periodId) {
        return sessions.computeIfAbsent(periodId, key -> "session" + sessions.size());
    }
}

