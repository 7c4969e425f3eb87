// Stand-in for the media player library's player.
package player;

public class PlayerHandle {
}

