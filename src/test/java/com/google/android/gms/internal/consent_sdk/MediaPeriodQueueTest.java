/*
 * Tests two uses of y_2. The static h is expected to return the queued PeriodKey that matches what
 * a PlayerEngine is playing. t, called on an instance, is expected to give every queued key and
 * the current key a timeline. The timeline used has period p0 with one ad group at 5_000_000 and
 * period p1 with none.
 */
package com.google.android.gms.internal.consent_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import org.junit.Test;
import playback.PlaybackSnapshot;
import playback.PlayerEngine;
import player.MediaTimeline;
import player.TimelinePeriod;
import source.PeriodKey;

public class MediaPeriodQueueTest {
    /**
     * adGroupTimesUs is empty when no times are passed.
     */
    static TimelinePeriod period(String uid, long... adGroupTimesUs) {
        TimelinePeriod period = new TimelinePeriod();
        period.uid = uid;
        period.adGroupTimesUs = adGroupTimesUs;
        return period;
    }

    @Test
    public void currentPeriodIsFoundInTheQueueAndTimelinesAreMapped() {
        MediaTimeline timeline = new MediaTimeline(period("p0", 5_000_000), period("p1"));
        PeriodKey next = new PeriodKey("p1", -1, -1, -1);
        PeriodKey content = new PeriodKey("p0", -1, -1, 0);
        PeriodKey ad = new PeriodKey("p0", 0, 1, -1);
        ImmutableList<PeriodKey> queue = ImmutableList.of(next, content, ad);
        PlayerEngine playingContent = new PlayerEngine(new PlaybackSnapshot(timeline, content), 1000);
        // Content of p0 at position 1000 and the ad of p0 at position 0 each match their own
        // queued key.
        assertSame(content, y_2.h(playingContent, queue, null, new TimelinePeriod()));
        PlayerEngine playingAd = new PlayerEngine(new PlaybackSnapshot(timeline, ad), 0);
        assertSame(ad, y_2.h(playingAd, queue, null, new TimelinePeriod()));
        PlayerEngine pastTheAd = new PlayerEngine(new PlaybackSnapshot(timeline, content), 6000);
        // At position 6000 the content key is no longer matched and h returns null.
        assertNull(y_2.h(pastTheAd, queue, null, new TimelinePeriod()));
        // With an empty queue, the key passed as third argument is expected back.
        assertSame(content, y_2.h(playingContent, ImmutableList.of(), content, new TimelinePeriod()));

        // periods gone from the new timeline keep the timeline stored for them
        MediaTimeline old = new MediaTimeline(period("gone"));
        PeriodKey gone = new PeriodKey("gone", -1, -1, -1);
        y_2 tracker = new y_2();
        tracker.b = ImmutableList.of(next, gone);
        tracker.c = ImmutableMap.of(gone, old);
        tracker.d = content;
        // The map is expected to hold three keys: next and the current key d get the new timeline,
        // while gone, absent from it, keeps old.
        tracker.t(timeline);
        Map<?, ?> timelines = (Map<?, ?>) tracker.c;
        assertEquals(3, timelines.size());
        assertSame(timeline, timelines.get(content));
        assertSame(old, timelines.get(gone));
    }
}
