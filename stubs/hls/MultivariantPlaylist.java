// Stand-in for the media player library's HLS multivariant playlist.
package hls;

public class MultivariantPlaylist {
}
