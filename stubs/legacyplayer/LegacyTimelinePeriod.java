// Stand-in for the older media player library's timeline period.
package legacyplayer;

import player.TimelinePeriod;

public class LegacyTimelinePeriod extends TimelinePeriod {}
