/*
 * Runs ActionDispatcher through constructors that each forward to one SDK or library call.
 * MaxFullscreenAdImpl must receive arguments in slot order, and InMobiSdk init must take the
 * account id and report a null error. A transport event is stored only once a backend is
 * registered for its target, and that backend decorates it. Work is cancelled on every scheduler
 * before any reschedule, and an AudioTrack release is reported to a listener and shuts the release
 * executor when pending releases reach zero. Session metadata files are written, and an empty
 * rollout list removes its file.
 */
package ads.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.inmobi.sdk.InMobiSdk;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import scheduler.EventScheduler;
import transport.TransportEvent;
import transport.TransportTarget;

@RunWith(RobolectricTestRunner.class)
public class DeferredSdkCallsTest {
    @Test
    public void eachKindCallsItsSdkWithTheSlotsInOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Context context = activity.getApplicationContext();
        MaxFullscreenAdImpl ad = new MaxFullscreenAdImpl();
        com.applovin.impl.i_2 loaded = new com.applovin.impl.i_2();
        new ActionDispatcher(ad, activity, context, loaded).run();
        // last holds the arguments of the latest call, and their order must match the
        // constructor's slot order.
        assertArrayEquals(new Object[]{activity, context, loaded}, ad.last);
        new ActionDispatcher(ad, "placement", "data", activity, 6).run();
        assertArrayEquals(new Object[]{"placement", "data", activity}, ad.last);
        List<Error> init = new ArrayList<>();
        // init::add records the reported error, and a null entry stands for success.
        new ActionDispatcher(context, "account", new JSONObject(), init::add).run();
        assertEquals("account", InMobiSdk.accountId);
        assertNull(init.get(0));
    }

    @Test
    public void transportEventIsStoredOnlyForARegisteredBackend() {
        EventScheduler scheduler = new EventScheduler();
        List<Exception> outcomes = new ArrayList<>();
        TransportEvent event = new TransportEvent("e");
        // Before any backend is registered for "cct", the callback receives an
        // IllegalArgumentException.
        new ActionDispatcher(scheduler, new TransportTarget("cct"), (transportapi.ScheduleCallback) outcomes::add, event, 21).run();
        scheduler.backendRegistry.put("cct", new DecoratingBackend());
        // After registration the outcome is null, and the stored event carries the payload
        // decorated with "+cct".
        new ActionDispatcher(scheduler, new TransportTarget("cct"), (transportapi.ScheduleCallback) outcomes::add, event, 21).run();
        assertEquals(IllegalArgumentException.class, outcomes.get(0).getClass());
        assertNull(outcomes.get(1));
        assertEquals("e+cct", ((TransportEvent) scheduler.stored.get(0)[1]).payload);
    }

    @Test
    public void workIsCancelledOnEverySchedulerThenRescheduled() {
        List<String> calls = new ArrayList<>();
        workscheduling.WorkScheduler scheduler = new workscheduling.WorkScheduler() {
            public void cancel(String id) { calls.add("cancel " + id); }
            public void schedule(String... ids) { calls.add("schedule " + String.join(",", ids)); }
        };
        androidx.work.impl.WorkDatabase db = new androidx.work.impl.WorkDatabase();
        db.workSpecIds.add("w1");
        // The same scheduler is listed twice, so the call order shows that all cancels run before
        // any schedule.
        new ActionDispatcher(List.of(scheduler, scheduler), new workmodel.WorkId("w1"), new androidx.work.b_2(), db, 15).run();
        assertEquals(List.of("cancel w1", "cancel w1", "schedule w1", "schedule w1"), calls);
    }

    @Test
    public void releasedTrackIsReportedAndTheLastReleaseShutsTheExecutor() {
        android.media.AudioTrack track = new android.media.AudioTrack(3, 44100, 4, 2, 1024, 1);
        audioformat.AudioTrackInfo info = new audioformat.AudioTrackInfo();
        List<Object> released = new ArrayList<>();
        // With two releases pending, the first release leaves the executor in place; the second
        // brings the count to zero, shutting it down and clearing the static field.
        audio.AudioOutput.pendingReleaseCount = 2;
        java.util.concurrent.ExecutorService executor = audio.AudioOutput.releaseExecutor = java.util.concurrent.Executors.newSingleThreadExecutor();
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        // Only this release has a listener; the second passes null, so just one info is expected.
        new ActionDispatcher(track, (audio.AudioSinkListener) released::add, handler, info, 19).run();
        assertEquals(executor, audio.AudioOutput.releaseExecutor);
        new ActionDispatcher(track, null, handler, info, 19).run();
        // The listener call is posted to the handler, so the looper must run before released is
        // checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of(info), released);
        assertNull(audio.AudioOutput.releaseExecutor);
        org.junit.Assert.assertTrue(executor.isShutdown());
    }

    @Test
    public void sessionMetadataIsWrittenAndEmptyRolloutsDropTheirFile() throws Exception {
        java.io.File root = java.nio.file.Files.createTempDirectory("meta").toFile();
        com.google.android.gms.internal.consent_sdk.n_2 owner = new com.google.android.gms.internal.consent_sdk.n_2();
        owner.b = new metadata.MetadataStore(root);
        // The user id comes from the marked reference and is written to the session's user-data
        // file.
        owner.h_2 = new java.util.concurrent.atomic.AtomicMarkableReference<>("user-1", false);
        new ActionDispatcher(owner, "s1", java.util.Map.of("k", "v"), List.of("r1"), 20).run();
        java.io.File session = new java.io.File(root, "s1");
        assertEquals("user-1", new String(java.nio.file.Files.readAllBytes(new java.io.File(session, "user-data").toPath())));
        assertEquals("{\"k\":\"v\"}", new String(java.nio.file.Files.readAllBytes(new java.io.File(session, "keys").toPath())));
        assertEquals("[\"r1\"]", new String(java.nio.file.Files.readAllBytes(new java.io.File(session, "rollouts-state").toPath())));
        // A second write with empty keys and rollouts removes rollouts-state.
        new ActionDispatcher(owner, "s1", java.util.Map.of(), List.of(), 20).run();
        org.junit.Assert.assertFalse(new java.io.File(session, "rollouts-state").exists());
    }

    /**
     * Implementing both interfaces lets the scheduler decorate events through this backend, and
     * the "+cct" suffix marks a decorated payload.
     */
    static class DecoratingBackend implements backendapi.TransportBackend, backends.EventDecorator {
        @Override
        public TransportEvent decorate(TransportEvent event) {
            return new TransportEvent(event.payload + "+cct");
        }
    }
}
