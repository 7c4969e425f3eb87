// Stand-in for the media player's playback info: the timeline and the playing period.
package playback;

import player.MediaTimeline;
import source.PeriodKey;

public class PlaybackSnapshot {
    public final MediaTimeline timeline;
    public final PeriodKey periodId;

    public PlaybackSnapshot(MediaTimeline timeline, PeriodKey periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
