// Stand-in for the media player's playlist timeline: the periods of its child timelines in order.
package player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlaylistTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public PlaylistTimeline(MediaTimeline... timelines) {
        super(periodsOf(timelines));
        this.timelines = timelines;
    }

    private static TimelinePeriod[] periodsOf(MediaTimeline[] timelines) {
        List<TimelinePeriod> all = new ArrayList<>();
        for (MediaTimeline timeline : timelines) {
            all.addAll(Arrays.asList(timeline.periods));
        }
        return all.toArray(new TimelinePeriod[0]);
    }
}
