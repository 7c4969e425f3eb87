/*
 * Checks MainThread.postToMainThread. Called on the main thread, it runs the task at once. Called
 * from another thread, it posts the task to the main looper, and a Cancellable task gets
 * setCancelled(false) before it runs.
 */
package app.playable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import common.Cancellable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadPostTest {
    @Test
    public void runsInlineOnTheMainThreadAndPostsFromOthers() throws Exception {
        List<Object> ran = new ArrayList<>();
        class Task implements Runnable, Cancellable {
            /**
             * Starts as true, so the recorded false proves that setCancelled(false) was called
             * before run.
             */
            boolean cancelled = true;

            @Override
            public void setCancelled(boolean cancelled) {
                this.cancelled = cancelled;
            }

            @Override
            public void run() {
                ran.add(cancelled);
            }
        }
        MainThread.postToMainThread(() -> ran.add("inline"));
        Thread worker = new Thread(() -> MainThread.postToMainThread(new Task()));
        worker.start();
        worker.join();
        // The worker's task waits in the queue until the main looper is drained.
        assertEquals(Arrays.asList("inline"), ran);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("inline", false), ran);
    }
}
