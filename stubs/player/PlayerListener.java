// Stand-in for the media player's listener (player.PlayerListener).
package player;

public interface PlayerListener {
    default void onShuffleModeEnabledChanged(boolean enabled) {}

    default void onSkipSilenceEnabledChanged(boolean enabled) {}
}
