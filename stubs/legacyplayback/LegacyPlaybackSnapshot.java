// Stand-in for the older media player library's playback info.
package legacyplayback;

import legacyplayer.LegacyTimeline;
import legacysource.LegacyPeriodKey;
import playback.PlaybackSnapshot;

public class LegacyPlaybackSnapshot extends PlaybackSnapshot {
    public LegacyPlaybackSnapshot(LegacyTimeline timeline, LegacyPeriodKey periodId) {
        super(timeline, periodId);
    }
}
