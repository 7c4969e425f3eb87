/*
 * Starts two CountdownView instances for 1000 ms, one with a close delay of 1f and one with 0f,
 * then advances the main looper by two seconds. It checks the progress reports, given as percent
 * and seconds left, and which views call their completion listener.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import countdown.CountdownView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdCountdownTickTest {

    @Test
    public void shownCountdownTicksProgressAndSecondsLeftThenCompletesAndTellsOnlyWithACloseDelay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        activity.setContentView(layout);
        List<String> progress = new ArrayList<>();
        List<String> closes = new ArrayList<>();
        CountdownView[] views = {new CountdownView(activity), new CountdownView(activity)};
        for (CountdownView view : views) {
            layout.addView(view);
            view.progressView = (percent, secondsLeft) -> progress.add(percent + "%" + secondsLeft);
            // Each listener records which view finished, so the list shows whether the view
            // without a delay reported too.
            view.completionListener = () -> closes.add(view == views[0] ? "delayed" : "no delay");
        }
        // Both views are expected to end as completed, but only this one, with the nonzero delay,
        // calls its completion listener.
        views[0].start(1000, 1f);
        views[1].start(1000, 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The two views give 40 reports in all. The first reads 5 percent with one second left,
        // and the last reaches 100 percent with zero left.
        assertEquals(40, progress.size());
        assertEquals("5%1", progress.get(0));
        assertEquals("100%0", progress.get(39));
        assertTrue(views[0].completed && views[1].completed);
        assertEquals(List.of("delayed"), closes);
    }
}
