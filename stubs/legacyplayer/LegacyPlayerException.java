// Stand-in for the legacy media player's ExoPlaybackException (renamed ExoPlayer copy).
package legacyplayer;

public class LegacyPlayerException extends Exception {
    public LegacyPlayerException(String message) {
        super(message);
    }
}
