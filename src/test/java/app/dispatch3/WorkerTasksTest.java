/*
 * Covers three DispatchTask kinds used in work scheduling. A Room transaction executor keeps
 * starting queued tasks after one throws. A foreground step fails when a worker is marked
 * important but supplies no ForegroundInfo, unless the task is cancelled. A limited dispatcher
 * runs a bounded batch and hands the rest back to its underlying dispatcher.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.room.r_2;
import androidx.work.ListenableWorker;
import androidx.work.k_2;

import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import limited.LimitedDispatcher;
import workdata.WorkSpecRecord;
import workforeground.ForegroundTask;
import workforeground.ForegroundUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkerTasksTest {
    @Test
    public void roomStartsTheNextTaskEvenWhenOneThrows() {
        // With Runnable::run as the executor, queued tasks run on the calling thread, so next[0]
        // can be checked right after the throw.
        r_2 transactions = new r_2(Runnable::run);
        boolean[] next = {false};
        transactions.tasks.add(() -> next[0] = true);
        // The exception from the wrapped Runnable still escapes run(), yet the queued task is
        // started as well.
        assertThrows(IllegalStateException.class, () -> new DispatchTask(2, transactions, (Runnable) () -> {
            throw new IllegalStateException();
        }).run());
        assertTrue(next[0]);
    }

    @Test
    public void anImportantWorkerMustGiveForegroundInfoUnlessCancelled() throws Exception {
        // The id and the worker class name "app.Sync" are the only strings set; the class name
        // appears in the error message below.
        WorkSpecRecord spec = new WorkSpecRecord("id", 0, "app.Sync", null, null, null, 0, 0, 0, null, 0, 0, 0, 0, 0, 0, false, 0, 0, 0, 0, 0, 0);
        ListenableWorker worker = new ListenableWorker() { };
        ForegroundTask task = new ForegroundTask(RuntimeEnvironment.getApplication(), spec, worker, new ForegroundUpdater(Runnable::run));
        SettableFuture<Object> info = SettableFuture.create();
        // A future completed with null gives no ForegroundInfo, so task.future fails with an
        // ExecutionException whose cause carries the message below.
        info.set(null);
        new DispatchTask(3, info, task).run();
        ExecutionException missing = assertThrows(ExecutionException.class, task.future::get);
        assertEquals("Worker was marked important (app.Sync) but did not provide ForegroundInfo", missing.getCause().getMessage());

        ForegroundTask shown = new ForegroundTask(RuntimeEnvironment.getApplication(), spec, worker, new ForegroundUpdater(Runnable::run));
        SettableFuture<Object> given = SettableFuture.create();
        // Non-null info lets the step complete the future with null.
        given.set(new k_2(1, null));
        new DispatchTask(3, given, shown).run();
        assertNull(shown.future.get());

        List<Runnable> updates = new ArrayList<>();
        ForegroundTask cancelled = new ForegroundTask(RuntimeEnvironment.getApplication(), spec, worker, new ForegroundUpdater(updates::add));
        // Cancelling first means nothing reaches the updater's executor, so updates stays empty.
        cancelled.future.cancel(false);
        new DispatchTask(3, given, cancelled).run();
        assertTrue(updates.isEmpty());
    }

    @Test
    public void aLimitedWorkerYieldsAfterSixteenTasks() {
        List<Runnable> dispatched = new ArrayList<>();
        // The underlying dispatcher only records blocks, so the test can see a re-dispatch and run
        // it by hand.
        LimitedDispatcher limited = new LimitedDispatcher(new CoroutineDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                dispatched.add(block);
            }
        });
        int[] ran = {0};
        for (int i = 0; i < 20; i++) {
            limited.queue.add(() -> ran[0]++);
        }
        // A single run executes 16 of the 20 queued tasks and dispatches itself once. Running that
        // dispatched block finishes the other 4, bringing the total to 20.
        DispatchTask worker = new DispatchTask(4, limited.nextTask(), limited);
        worker.run();
        assertEquals(16, ran[0]);
        assertEquals(1, dispatched.size());
        dispatched.get(0).run();
        assertEquals(20, ran[0]);
    }
}
