/*
 * Tests several small dispatch cases: completing a deferred provider, adding to a provider set,
 * running a callable into a result holder, calling a result callback, notifying state observers
 * and forwarding a consent flag to the analytics client. Each check builds the target, runs one
 * TaskDispatcher and looks at what was handed on.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import analytics.AnalyticsHolder;
import analytics.AnalyticsKey;
import com.google.firebase.inject.Provider;
import consent.ConsentUpdate;
import holders.ValueHolder;
import observers.StateObserver;
import providers.DeferredProvider;
import providers.ProviderSet;
import threads.TaskResult;
import updates.StateUpdate;

import org.junit.Test;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public class ProviderAndCallbackTasksTest {
    @Test
    public void deferredProviderIsCompletedOnceAndAProviderSetQueuesUntilItHasValues() {
        List<Object> handed = new ArrayList<>();
        DeferredProvider deferred = new DeferredProvider(p -> handed.add(p.get()));
        Provider provider = () -> "value";
        // The first run hands the provider's value to the consumer; a second run with a provider
        // is rejected with IllegalStateException.
        new TaskDispatcher(14, deferred, provider).run();
        assertEquals(List.of("value"), handed);
        try {
            new TaskDispatcher(14, deferred, provider).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        ProviderSet set = new ProviderSet();
        // While the set has no values the provider is queued in pending; once values exist it is
        // resolved and its value added.
        new TaskDispatcher(15, set, provider).run();
        assertTrue(set.pending.contains(provider));
        set.values = new HashSet();
        new TaskDispatcher(15, set, provider).run();
        assertTrue(set.values.contains("value"));
    }

    @Test
    public void callableResultCallbackObserversAndConsentFlagAreHandedOn() throws Exception {
        TaskResult result = new TaskResult();
        // The callable's return value completes the result, and a checked exception from it fails
        // the result so get() throws ExecutionException.
        new TaskDispatcher(19, (Callable) () -> "done", new ValueHolder(result)).run();
        assertEquals("done", result.get());
        TaskResult failed = new TaskResult();
        new TaskDispatcher(19, (Callable) () -> { throw new java.io.IOException("io"); }, new ValueHolder(failed)).run();
        try {
            failed.get();
            fail();
        } catch (ExecutionException expected) {
        }
        // A callback that throws must not let the exception escape run(); the test passes only if
        // nothing propagates.
        new TaskDispatcher(20, (common.ResultCallback) r -> { throw new RuntimeException(); }, new common.Result()).run();

        List<String> seen = new ArrayList<>();
        List<StateObserver> observers = List.of(v -> seen.add("a" + v), v -> seen.add("b" + v));
        // Observers are called in list order with the update's value, giving a1 then b1.
        new TaskDispatcher(22, observers, new StateUpdate(1)).run();
        assertEquals(List.of("a1", "b1"), seen);

        // The consent case works on the static instance, so it is set before the run; enabled
        // settings turn collection on.
        AnalyticsHolder.instance = new AnalyticsHolder();
        ConsentUpdate update = new ConsentUpdate();
        update.settings.enabled = true;
        new TaskDispatcher(16, new AbstractMap.SimpleEntry<>(new AnalyticsKey(), null), update).run();
        assertEquals(Boolean.TRUE, AnalyticsHolder.instance.api.client.collectionEnabled);
    }
}
