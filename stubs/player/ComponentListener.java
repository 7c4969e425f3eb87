// Stand-in for the media player's component listener (renamed media3 copy): knows the player it serves.
package player;

public final class ComponentListener {
    public final PlayerCore owner;

    public ComponentListener(PlayerCore owner) {
        this.owner = owner;
    }
}
