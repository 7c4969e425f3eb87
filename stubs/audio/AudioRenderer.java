// Stand-in for the media player's audio renderer flag (renamed media3 copy).
package audio;

public class AudioRenderer {
    public boolean idleTimeoutReached;
}
