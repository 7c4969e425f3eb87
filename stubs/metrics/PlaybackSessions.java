// Stand-in for the media player library's playback session manager: one id per period.
package metrics;

import java.util.HashMap;
import java.util.Map;

import player.MediaTimeline;
import source.MediaPeriodKey;

public class PlaybackSessions {
    private final Map<MediaPeriodKey, String> sessions = new HashMap<>();

    public synchronized String sessionIdFor(MediaTimeline timeline, MediaPeriodKey periodId) {
        return sessions.computeIfAbsent(periodId, key -> "session" + sessions.size());
    }
}

