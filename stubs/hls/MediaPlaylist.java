// Stand-in for the media player library's HLS media playlist.
package hls;

public class MediaPlaylist {
}
