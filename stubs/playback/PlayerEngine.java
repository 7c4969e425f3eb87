// Stand-in for the media player's implementation: answers from its playback info and position.
package playback;

import player.MediaTimeline;
import player.PlayerControl;

/**
 * Returns the position fixed at construction from getCurrentPosition, and its
 * verifyApplicationThread checks nothing, unlike ExoPlayer's, which checks the calling thread.
 */
public class PlayerEngine implements PlayerControl {
    public PlaybackSnapshot playbackInfo;
    private final long positionMs;

    public PlayerEngine(PlaybackSnapshot playbackInfo, long positionMs) {
        this.playbackInfo = playbackInfo;
        this.positionMs = positionMs;
    }

    public MediaTimeline getCurrentTimeline() {
        return playbackInfo.timeline;
    }

    public void verifyApplicationThread() {}

    public boolean isPlayingAd() {
        return playbackInfo.periodId.adGroupIndex != -1;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public int getCurrentAdGroupIndex() {
        return isPlayingAd() ? playbackInfo.periodId.adGroupIndex : -1;
    }

    public int getCurrentAdIndexInAdGroup() {
        return isPlayingAd() ? playbackInfo.periodId.adIndexInAdGroup : -1;
    }
}
