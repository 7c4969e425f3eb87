// Stand-in for the older media player library's timeline.
package legacyplayer;

import player.MediaTimeline;

public class LegacyTimeline extends MediaTimeline {
    public LegacyTimeline(LegacyTimelinePeriod... periods) {
        super(periods);
    }
}
