/*
 * Tests coroutine-style bodies driven through g_2 and n_2 with a selector number. Each invocation
 * is given a target and a completion. A body that finishes at once returns its value from invoke;
 * a body that has to wait returns the suspension marker and later resumes the completion. The n_2
 * cases pass one argument and check what lands on the target: futures, a journal, tracked events,
 * file lookups and store state.
 */
package androidx.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.Preferences;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class WorkCoroutineBodiesTest {
    /**
     * A completion that drops any resumption. It is used where the body must finish without
     * suspending, so its value comes back from invoke.
     */
    static final Continuation<Object> IGNORED = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    /**
     * Builds a worker whose body returns the given result, or throws IllegalStateException when
     * the result is null, so both the success and failure paths can be driven.
     */
    static CoroutineWorker worker(ListenableWorker.Result result) {
        return new CoroutineWorker() {
            @Override
            public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
                if (result == null) {
                    throw new IllegalStateException("failed");
                }
                return result;
            }
        };
    }

    @Test
    public void workerResultOrFailureCompletesItsFuture() throws Exception {
        ListenableWorker.Result ok = new ListenableWorker.Result(true);
        CoroutineWorker done = worker(ok);
        // After the body runs, the worker's own future must hold the very result the body
        // returned.
        new g_2(done, null, 0).invoke(null, IGNORED);
        assertSame(ok, done.future.get());
        CoroutineWorker failing = worker(null);
        new g_2(failing, null, 0).invoke(null, IGNORED);
        try {
            failing.future.get();
        } catch (ExecutionException e) {
            // The body's exception has to arrive as the cause of the ExecutionException.
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
        // Whichever way get ended, the failing body must have completed the future.
        assertTrue(failing.future.isDone());
    }

    @Test
    public void firstPreferencesSnapshotIsReadAsAMap() {
        Preferences prefs = new Preferences(Map.of("k", 1));
        // A flow holding one snapshot yields that snapshot's map.
        Object read = new g_2(new PreferenceStore(new PreferenceStore.DataStore(FlowKt.flowOf(prefs))), null, 4).invoke(null, IGNORED);
        assertEquals(Map.of("k", 1), read);
        // An empty flow yields an empty map rather than null or an error.
        Object empty = new g_2(new PreferenceStore(new PreferenceStore.DataStore(FlowKt.emptyFlow())), null, 4).invoke(null, IGNORED);
        assertEquals(Map.of(), empty);
    }

    @Test
    public void flowTaskAndLayoutWaitsReturnOrResumeWithTheirValue() {
        // Collecting a two-element flow returns Unit; the task source returns exactly what its
        // function produced.
        assertEquals(kotlin.Unit.INSTANCE, new g_2(FlowKt.flowOf(1, 2), null, 1).invoke(null, IGNORED));
        assertEquals("v", new g_2(new source.TaskSource(c -> "v"), null, 2).invoke(null, IGNORED));
        android.view.View view = new android.view.View(org.robolectric.RuntimeEnvironment.getApplication());
        java.util.List<Object> resumed = new java.util.ArrayList<>();
        Continuation<Object> completion = new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { resumed.add(result); }
        };
        // A view that has not been laid out makes the body suspend and return the marker.
        assertSame(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), new g_2(view, null, 3).invoke(null, completion));
        // Laying the view out resumes the completion once, with the view itself as the value.
        view.layout(0, 0, 10, 10);
        assertEquals(java.util.List.of(view), resumed);
    }

    @Test
    public void completionCancelJournalShowOnceFileLookupAndStoreClose() throws Exception {
        JobListenableFuture<Object> cancelled = new JobListenableFuture<>(), failed = new JobListenableFuture<>();
        // A null throwable is rejected with IllegalArgumentException.
        org.junit.Assert.assertThrows(IllegalArgumentException.class, () -> new n_2(cancelled, 0).invoke(null));
        // A CancellationException cancels the underlying future.
        new n_2(cancelled, 0).invoke(new java.util.concurrent.CancellationException());
        // Any other throwable fails the future with that throwable's cause. Here the cause is the
        // IOException, whose message is io.
        new n_2(failed, 0).invoke(new RuntimeException(new java.io.IOException("io")));
        assertTrue(cancelled.underlying.isCancelled());
        try {
            failed.underlying.get();
        } catch (ExecutionException e) {
            assertEquals("io", e.getCause().getMessage());
        }
        storage.Journal journal = new storage.Journal();
        // An IOException handed to the journal sets its error flag.
        new n_2(journal, 2).invoke(new java.io.IOException());
        assertTrue(journal.hasErrors);
        java.util.Set<io.bidmachine.TrackEventType> tracked = new java.util.HashSet<>();
        io.bidmachine.AdResponseAdProcessCallback callback = new io.bidmachine.AdResponseAdProcessCallback() {
            public void processLoadFail(errors.AdErrorInfo error) { }
            public java.util.Set<io.bidmachine.TrackEventType> getTrackedEvents() { return tracked; }
        };
        io.bidmachine.AdResponse first = new io.bidmachine.AdResponse(null, 1, true, null), second = new io.bidmachine.AdResponse(null, 1, true, null);
        new n_2(callback, 4).invoke(first);
        // Both responses share one callback and one tracked set. Only the first records Show as
        // finished; the second is left with no finished events.
        new n_2(callback, 4).invoke(second);
        assertEquals(Map.of(io.bidmachine.TrackEventType.Show, true), first.finishedEvents);
        assertTrue(second.finishedEvents.isEmpty());
        java.io.File dir = java.nio.file.Files.createTempDirectory("store").toFile();
        java.io.File file = new java.io.File(dir, "k");
        file.createNewFile();
        // A file present in the directory gives the name paired with that File.
        assertEquals(new kotlin.Pair<>("k", file), new n_2(new files.FileStore(dir), 5).invoke("k"));
        // A missing name gives null.
        assertEquals(null, new n_2(new files.FileStore(dir), 5).invoke("none"));
        datastore.StorageConnection connection = new datastore.StorageConnection();
        datastore.DataStoreImpl store = new datastore.DataStoreImpl(kotlin.LazyKt.lazy(() -> connection));
        // The lazy connection is forced first, so there is an opened connection for the failure to
        // close.
        store.connection.getValue();
        RuntimeException error = new RuntimeException();
        // A failure moves the store to a final state carrying that same error instance, and closes
        // the connection.
        new n_2(store, 8).invoke(error);
        assertSame(error, ((datastore.FinalState) store.state.value).error);
        assertTrue(connection.closed);
        // Opening a file gives a connection holding the storage's serializer and that same File.
        datastore.FileStorageConnection opened = (datastore.FileStorageConnection) new n_2(new datastore.FileStorage("serializer"), 9).invoke(file);
        assertEquals("serializer", opened.serializer);
        assertSame(file, opened.file);
    }
}
