// Stand-in for the media player library's analytics event time.
package analytics;

import player.PlaybackTimeline;
import source.PeriodId;

public class EventTime {
    public final PlaybackTimeline timeline;
    public final PeriodId periodId;

    public EventTime(PlaybackTimeline timeline, PeriodId periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }
}

