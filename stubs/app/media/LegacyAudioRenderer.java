// Stand-in for the legacy media player's audio renderer flag (renamed ExoPlayer copy).
package app.media;

public class LegacyAudioRenderer {
    public boolean idleTimeoutReached;
}
