// Stand-in for the media player's playback info: timeline, period and positions.
package player;

import source.MediaPeriodId;

/**
 * Holds only final timeline, period and two position fields.
 */
public class PlaybackInfo {
    public final MediaTimeline timeline;
    public final MediaPeriodId periodId;
    public final long requestedContentPositionUs;
    public final long positionUs;

    public PlaybackInfo(MediaTimeline timeline, MediaPeriodId periodId, long requestedContentPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.positionUs = positionUs;
    }
}
