// Stand-in for the media player library's timeline.
package player;

public class PlaybackTimeline {
}

