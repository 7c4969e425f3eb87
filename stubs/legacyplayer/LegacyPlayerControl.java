// Stand-in for the older media player library's player interface.
package legacyplayer;

import player.PlayerControl;

public interface LegacyPlayerControl extends PlayerControl {}
