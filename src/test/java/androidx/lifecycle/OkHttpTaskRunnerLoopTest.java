/*
 * Checks OkHttp's TaskRunner when a task throws. The thread running the loop dies with the
 * exception, another pool thread goes on to the next task, and the failure is logged at FINE with
 * the queue name, duration and task name.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OkHttpTaskRunnerLoopTest {

    @Test
    public void aFailedTaskHandsTheLoopToAnotherThreadAndIsLogged() throws Exception {
        CountDownLatch failed = new CountDownLatch(1);
        CountDownLatch ranAfter = new CountDownLatch(1);
        // The pool has no core threads and a SynchronousQueue, so each hand-off needs a free or
        // new thread. Every thread counts down failed when an exception escapes it.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 4, 1, TimeUnit.SECONDS, new SynchronousQueue<>(), r -> {
            Thread thread = new Thread(r);
            thread.setUncaughtExceptionHandler((t, e) -> failed.countDown());
            return thread;
        });
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        // The failure message is logged at FINE, so the level is lowered here and a handler
        // collects the messages.
        TaskRunner.logger.setLevel(Level.FINE);
        TaskRunner.logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                log.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        TaskRunner runner = new TaskRunner(new TaskRunner.Backend(pool));
        TaskQueue queue = new TaskQueue(runner, "q");
        // Both tasks are scheduled inside one block synchronized on the runner.
        synchronized (runner) {
            queue.schedule(new Task("fails") {
                @Override
                public void runOnce() {
                    throw new IllegalStateException("boom");
                }
            });
            queue.schedule(new Task("after") {
                @Override
                public void runOnce() {
                    ranAfter.countDown();
                }
            });
        }
        // Within five seconds each, "after" must run and the failing thread must die.
        assertTrue(ranAfter.await(5, TimeUnit.SECONDS) && failed.await(5, TimeUnit.SECONDS));
        // Any character is accepted before "s" in the duration unit. The collected log becomes the
        // failure message if nothing matches.
        assertTrue(log.toString(), log.stream().anyMatch(m -> m.matches("q failed a run in \\d+ .s: fails")));
    }
}
