// Stand-in for the media player's public player interface.
package player;

public interface PlayerControl {}
