// Stand-in for the media player's playlist entry: the timeline of its source.
package player;

public class MediaSourceHolder {
    public MediaTimeline timeline;
}
