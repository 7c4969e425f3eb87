// Stand-in for the media player's analytics listener (playback.PlayerEventListener).
package playback;

public interface PlayerEventListener {
    default void onSkipSilenceEnabledChanged(boolean enabled) {}
}
