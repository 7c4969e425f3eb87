// Stand-in for the media player's audio-session owner: the player it serves.
package player;

public class PlayerOwner {
    public PlayerImpl player;
}
