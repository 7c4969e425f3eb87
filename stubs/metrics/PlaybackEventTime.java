// Stand-in for the media player library's analytics event time.
package metrics;

import player.MediaTimeline;
import source.MediaPeriodKey;

public class PlaybackEventTime {
    public final MediaTimeline timeline;
    public final MediaPeriodKey periodId;

    public PlaybackEventTime(MediaTimeline timeline, MediaPeriodKey periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }
}

