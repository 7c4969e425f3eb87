/*
 * Follows audio renderer events from the renderer's event dispatcher, through PlayerCore's
 * analytics collector, to a recording listener. The dispatcher is a DispatchHolder built with a
 * main-looper Handler and a ComponentListener that wraps the player. One event starts from
 * TaggedHolder's sink-error callback, and two come from DispatchTask runnables posted on the same
 * handler. After the main looper is drained, the three events are expected in call order, each
 * with its own id and its arguments as data.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import analytics.AnalyticsEvent;
import android.os.Handler;
import android.os.Looper;
import app.dispatch2.DispatchHolder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import player.ComponentListener;
import player.PlayerCore;

@RunWith(RobolectricTestRunner.class)
public class AudioRendererEventsToAnalyticsTest {
    @Test
    public void eventsReachTheCollectorWithTheirData() {
        PlayerCore player = new PlayerCore();
        List<Object[]> sent = new ArrayList<>();
        // Each listener call is stored as a pair of its event id and event object, so both can be
        // asserted.
        player.analyticsCollector.listeners.add((time, id, event) -> sent.add(new Object[]{id, event}));
        Handler handler = new Handler(Looper.getMainLooper());
        DispatchHolder holder = new DispatchHolder(handler, new ComponentListener(player));
        AudioRenderer renderer = new AudioRenderer();
        renderer.eventDispatcher = holder;
        Exception sinkError = new IllegalStateException("sink");

        // Expected result: event id 1014, whose data is the exception and nothing else.
        new TaggedHolder(renderer, 2).onAudioSinkError(sinkError);
        // A String with two longs and an Integer with two longs are expected as events 1008 and
        // 1011, each carrying its arguments unchanged.
        handler.post(new DispatchTask(holder, "c2.decoder", 10L, 20L));
        handler.post(new DispatchTask(holder, 3, 100L, 200L));
        ShadowLooper.idleMainLooper();

        assertEquals(3, sent.size());
        assertEquals(1014, sent.get(0)[0]);
        assertArrayEquals(new Object[]{sinkError}, ((AnalyticsEvent) sent.get(0)[1]).data);
        assertEquals(1008, sent.get(1)[0]);
        assertArrayEquals(new Object[]{"c2.decoder", 10L, 20L}, ((AnalyticsEvent) sent.get(1)[1]).data);
        assertEquals(1011, sent.get(2)[0]);
        assertArrayEquals(new Object[]{3, 100L, 200L}, ((AnalyticsEvent) sent.get(2)[1]).data);
    }
}
