// Stand-in for the media player library's HLS playlist parser factory.
package hls;

public interface PlaylistParserFactory {
    loading.ResponseParser createPlaylistParser(MultivariantPlaylist multivariant, MediaPlaylist previous);

    loading.ResponseParser createMultivariantParser();
}
