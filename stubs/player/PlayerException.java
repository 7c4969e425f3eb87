// Stand-in for the media player's ExoPlaybackException (renamed media3 copy).
package player;

public class PlayerException extends Exception {
    public PlayerException(String message) {
        super(message);
    }
}
