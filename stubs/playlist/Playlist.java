// Stand-in for the media player library's HLS playlist with its stream keys.
package playlist;

public class Playlist {
    public final java.util.List<?> streamKeys;

    public Playlist(java.util.List<?> streamKeys) {
        this.streamKeys = streamKeys;
    }

    public Playlist copy(java.util.List<?> keys) {
        return new Playlist(keys);
    }
}
