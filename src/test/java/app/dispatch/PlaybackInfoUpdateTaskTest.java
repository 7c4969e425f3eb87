/*
 * Tests dispatch case 23, which applies a playback info update to the player only once all pending
 * operation acknowledgements have arrived. Each update counts down pendingOperationAcks, a
 * discontinuity flag from an earlier update is held until the update is applied, and applying
 * replaces the playback info, hands child timelines to the media source holders and records the
 * discontinuity position in window time.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.gy1;
import player.MediaSourceHolder;
import player.MediaTimeline;
import player.PlaybackInfo;
import player.PlayerImpl;
import player.PlaylistTimeline;
import player.TimelinePeriod;
import source.MediaPeriodId;

import org.junit.Test;

public class PlaybackInfoUpdateTaskTest {
    /**
     * Copies the ack count, discontinuity flag and info into the update, with a fixed 4 in the
     * remaining field.
     */
    static gy1 update(int acks, boolean discontinuity, PlaybackInfo info) {
        gy1 update = new gy1();
        update.c = acks;
        update.d = discontinuity;
        update.e = 4;
        update.f = info;
        return update;
    }

    @Test
    public void updateAppliesOnceAllAcksArriveWithTheDiscontinuityPositionInTheWindow() {
        PlayerImpl player = new PlayerImpl(new PlaybackInfo(new PlaylistTimeline(), new MediaPeriodId("old", -1), 0, 0));
        MediaSourceHolder holder = new MediaSourceHolder();
        player.mediaSourceHolders.add(holder);
        player.pendingOperationAcks = 2;
        TimelinePeriod period = new TimelinePeriod();
        period.uid = "p";
        period.positionInWindowUs = 5_000_000;
        MediaTimeline child = new MediaTimeline(period);
        PlaybackInfo info = new PlaybackInfo(new PlaylistTimeline(child), new MediaPeriodId("p", -1), 2_000_000, 0);

        // Two acks are pending and this update brings one, so nothing is applied yet and only the
        // discontinuity is remembered.
        new TaskDispatcher(23, player, update(1, true, info)).run();
        assertEquals(1, player.pendingOperationAcks);
        assertTrue(player.hasPendingDiscontinuity);
        new TaskDispatcher(23, player, update(1, false, info)).run();
        assertSame(info, player.playbackInfo);
        assertSame(child, holder.timeline);
        // 2_000_000 within the period plus the period's 5_000_000 offset in its window gives
        // 7_000_000.
        assertEquals(7_000_000, player.lastDiscontinuityPositionUs);
        assertTrue(player.lastPositionChanged);
        assertFalse(player.hasPendingDiscontinuity);

        player.pendingOperationAcks = 1;
        player.maskingWindowIndex = 3;
        // An applied update without a discontinuity resets the masking index to -1, leaves
        // lastPositionChanged false and sets the position to -9223372036854775807, one above
        // Long.MIN_VALUE.
        new TaskDispatcher(23, player, update(1, false, new PlaybackInfo(new PlaylistTimeline(), info.periodId, 0, 0))).run();
        assertEquals(-1, player.maskingWindowIndex);
        assertEquals(-9223372036854775807L, player.lastDiscontinuityPositionUs);
        assertFalse(player.lastPositionChanged);
    }
}
