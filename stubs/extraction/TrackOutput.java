// Stand-in for the media player's track output.
package extraction;

public interface TrackOutput {}
