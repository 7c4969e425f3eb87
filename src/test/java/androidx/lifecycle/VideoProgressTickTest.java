/*
 * Checks a progress ticker on a view with a 16000 ms duration. One tick mid-way reports percent
 * and seconds to a recording overlay. A tick near the end reports 100 percent, finishes the
 * overlay and, with auto-close on, closes the container.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import widgets.ProgressTicker;

@RunWith(RobolectricTestRunner.class)
public class VideoProgressTickTest {
    /**
     * Each overlay call is recorded here as text, so the whole call sequence can be compared at
     * once.
     */
    final List<String> overlay = new ArrayList<>();

    @Test
    public void tickReportsProgressThenFinishesAndAutoCloses() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = new View(activity);
        activity.setContentView(view);
        ProgressTicker ticker = new ProgressTicker(view, 16000L);
        ProgressTicker.Container container = ticker.callback.container;
        container.overlay = new ProgressTicker.Overlay() {
            public void updateProgress(float percent, int elapsed, int duration) { overlay.add(percent + " " + elapsed + "/" + duration); }
            public void finish() { overlay.add("finish"); }
        };
        container.autoClose = true;
        container.closeDelay = 1f;
        // 3984 ms rounds to 4 s, and 4 of 16 s gives the expected 25.0 percent rather than the raw
        // 24.9.
        ticker.elapsed = 3984L;
        new a0_2(ticker, 24).run();
        // Elapsed time is 10 ms short of the duration, yet afterwards it must read exactly 16000
        // and the overlay must have finished, so a tick this close to the end completes playback.
        ticker.elapsed = 15990L;
        new a0_2(ticker, 24).run();
        assertEquals(List.of("25.0 4/16", "100.0 16/16", "finish"), overlay);
        assertEquals(16000L, ticker.elapsed);
        assertTrue(container.closed);
    }
}
