// Stand-in for the media player's placeholder track output, which keeps nothing.
package extraction;

public final class PlaceholderTrackOutput implements TrackOutput {}
