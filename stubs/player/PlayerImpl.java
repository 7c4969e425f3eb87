// Stand-in for the media player's player: the playback-info state that task 23 updates, its renderer messages and events.
package player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the new info, positionChanged and the discontinuity position in updatePlaybackInfo and
 * sends no listener events there, and verifyApplicationThread checks nothing, unlike ExoPlayer's,
 * which checks the calling thread.
 */
public class PlayerImpl {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean hasPendingDiscontinuity;
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public final List mediaSourceHolders = new ArrayList();
    public final TimelinePeriod period = new TimelinePeriod();
    public final EventListeners listeners = new EventListeners();
    /** Messages sent to renderers, each {rendererType, messageType, payload}. */
    public final List<Object[]> rendererMessages = new ArrayList<>();
    public boolean lastPositionChanged;
    public long lastDiscontinuityPositionUs;

    public PlayerImpl(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionChanged, int discontinuityReason,
                                   long discontinuityPositionUs, int mediaItemTransitionReason, boolean repeatCurrentItem) {
        playbackInfo = info;
        lastPositionChanged = positionChanged;
        lastDiscontinuityPositionUs = discontinuityPositionUs;
    }

    public void verifyApplicationThread() {
    }

    public void sendRendererMessage(int rendererType, int messageType, Object payload) {
        rendererMessages.add(new Object[]{rendererType, messageType, payload});
    }
}
