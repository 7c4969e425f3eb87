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
import settings.PreferenceStore;

public class WorkCoroutineBodiesTest {
    static final Continuation<Object> IGNORED = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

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
        new g_2(done, null, 0).invoke(null, IGNORED);
        assertSame(ok, done.future.get());
        CoroutineWorker failing = worker(null);
        new g_2(failing, null, 0).invoke(null, IGNORED);
        try {
            failing.future.get();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
        assertTrue(failing.future.isDone());
    }

    @Test
    public void firstPreferencesSnapshotIsReadAsAMap() {
        Preferences prefs = new Preferences(Map.of("k", 1));
        Object read = new g_2(new PreferenceStore(new PreferenceStore.DataStore(FlowKt.flowOf(prefs))), null, 4).invoke(null, IGNORED);
        assertEquals(Map.of("k", 1), read);
        Object empty = new g_2(new PreferenceStore(new PreferenceStore.DataStore(FlowKt.emptyFlow())), null, 4).invoke(null, IGNORED);
        assertEquals(Map.of(), empty);
    }
}
