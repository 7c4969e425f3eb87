// Stand-in for the legacy media player's audio track idle state (renamed ExoPlayer copy).
package app.media;

public class LegacyAudioOutput {
    public static class Listener {
        public Object renderer;
    }

    public final Listener listener = new Listener();
    public long idleTimeMs;
}
