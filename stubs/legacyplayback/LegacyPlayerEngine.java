// Stand-in for the older media player library's player implementation.
package legacyplayback;

import legacyplayer.LegacyPlayerControl;
import legacyplayer.LegacyTimeline;
import playback.PlayerEngine;

public class LegacyPlayerEngine extends PlayerEngine implements LegacyPlayerControl {
    public LegacyPlaybackSnapshot playbackInfo;

    public LegacyPlayerEngine(LegacyPlaybackSnapshot playbackInfo, long positionMs) {
        super(playbackInfo, positionMs);
        this.playbackInfo = playbackInfo;
    }

    @Override
    public LegacyTimeline getCurrentTimeline() {
        return (LegacyTimeline) playbackInfo.timeline;
    }
}
