/*
 * Robolectric tests that build TaskRunnable from different sets of collaborators plus a trailing
 * number and run it, either directly with run() or through Worker.run. Each test then checks what
 * reached a listener, a fake Binder, the storage database or a pending queue. Every test gets a
 * fresh MeasurementApp whose clock is pinned to NOW, and a ComponentHost over it whose storage
 * holds the queued upload batches and the tables that count queries. Several tests rely on work
 * being parked in app.controller.pending, where it only happens once the test runs that entry
 * itself.
 */
package app.work.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.database.Cursor;
import android.os.Bundle;
import android.os.IBinder;

import analytics.ComponentHost;
import analytics.EventListener;
import analytics.MeasurementApp;
import analytics.MeasurementScope;
import analytics.MeasurementServiceEntry;
import analytics.QueuedUploadBatch;
import app.dispatch3.Worker;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.fb;
import com.google.android.gms.internal.measurement.gb_2;
import com.google.android.gms.internal.measurement.ib;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zznk;
import com.google.android.gms.measurement.internal.zznm;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    /**
     * Fixed time returned by both methods of the clock installed below; batch ages and expected
     * timestamps are offsets from it.
     */
    private static final long NOW = 100000L;
    private final MeasurementApp app = new MeasurementApp(RuntimeEnvironment.getApplication());
    private final ComponentHost host = new ComponentHost(app);

    {
        app.clock = new Clock() {
            @Override
            public long currentTimeMillis() {
                return NOW;
            }

            @Override
            public long elapsedRealtime() {
                return NOW;
            }
        };
    }

    /**
     * Queues one upload batch for app id a with header h=v, kind SGTM and the value 7, after
     * setting its retry count and last upload time; the batch goes straight into host storage, so
     * rows must be added before the task runs.
     */
    private QueuedUploadBatch batch(long rowId, byte[] payload, String url, int retries, long lastUpload) {
        QueuedUploadBatch batch = new QueuedUploadBatch("a", rowId, new o1_2(payload), url, Collections.singletonMap("h", "v"), k9_2.SGTM, 7L);
        batch.retryCount = retries;
        batch.lastUploadMillis = lastUpload;
        host.storage.queuedBatches.add(batch);
        return batch;
    }

    @Test
    public void queuedBatchesUploadWithExponentialBackoff() throws Exception {
        gb_2 stored = new gb_2();
        ib event = new ib();
        event.name = "e";
        event.timestamp = 5L;
        stored.events.add(event);
        byte[] payload = stored.a();
        // Rows 2 and 3 both have 3 retries but were last tried 3000 and 4000 ms before NOW; only
        // row 3 is expected to go out, so the wait after three retries is above 3000 ms and at
        // most 4000 ms.
        batch(1, payload, "https://127.0.0.1/s", 0, 0L);
        batch(2, payload, "https://127.0.0.1/s", 3, NOW - 3000L);
        batch(3, payload, "https://127.0.0.1/s", 3, NOW - 4000L);
        // Row 4 targets a URL that backoffUntil blocks until 1 ms past NOW, and row 5 carries a
        // one-byte payload; neither is expected in the sent list.
        batch(4, payload, "https://127.0.0.1/busy", 0, 0L);
        batch(5, new byte[] {(byte) 0xFF}, "https://127.0.0.1/s", 0, 0L);
        host.backoffUntil.put("https://127.0.0.1/busy", NOW + 1);
        List<zznk> sent = new ArrayList<>();
        EventListener callback = new EventListener() {
            @Override
            public void sendEvent(zzno batches) {
                sent.addAll(batches.a);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        Worker.run(app, new TaskRunnable(callback, new MeasurementScope(host), "a", new zznm(), 3));
        // Only rows 1 and 3 are expected, in row order.
        assertEquals(2, sent.size());
        assertEquals(1L, sent.get(0).a);
        assertEquals(3L, sent.get(1).a);
        assertEquals("v", sent.get(0).d.getString("h"));
        fb rebuilt = new fb();
        // The event was stored with timestamp 5, yet the sent payload decodes with timestamp NOW,
        // so the upload path rewrites event timestamps from the clock.
        analytics.ProtoSerializer.mergeFrom(rebuilt, sent.get(0).b);
        assertEquals(NOW, ((gb_2) rebuilt.b).x(0).timestamp);
    }

    @Test
    public void queuedBatchesReachTheClientListenerOverTheBinder() throws Exception {
        // The fake service checks the interface token, skips two written values and keeps the
        // strong binder that follows, which is the listener the client registers.
        IBinder[] listener = {null};
        android.os.Binder remote = new android.os.Binder() {
            @Override
            protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
                data.enforceInterface("service");
                data.readValue(null);
                data.readValue(null);
                listener[0] = data.readStrongBinder();
                reply.writeNoException();
                return true;
            }
        };
        app.controller.service = new analytics.MeasurementServiceProxy(remote, "service", 0);
        java.util.concurrent.atomic.AtomicReference<List<zznk>> received = new java.util.concurrent.atomic.AtomicReference<>();
        // Running this task first makes the remote call that hands over the listener binder;
        // without it listener[0] stays null and the proxy below has nothing to call.
        new TaskRunnable(new zznm(), app.controller, received, new zzt("a", 1L), 8).run();
        byte[] payload = new gb_2().a();
        batch(1, payload, "https://127.0.0.1/s", 0, 0L);
        EventListener proxy = new analytics.EventListenerProxy(listener[0], EventListener.class.getName(), 1);
        // The upload reaches the client through a real Binder round trip, and received ends up
        // holding row 1, its URL, header value v and the 7 passed in batch, with the payload bytes
        // unchanged.
        Worker.run(app, new TaskRunnable(proxy, new MeasurementScope(host), "a", new zznm(), 3));
        zznk got = received.get().get(0);
        assertEquals("1 https://127.0.0.1/s v 7", got.a + " " + got.c + " " + got.d.getString("h") + " " + got.f);
        assertArrayEquals(payload, got.b);
    }

    /**
     * Returns the first column of the first row; every query passed here is a count(*), which
     * always yields one row.
     */
    private long count(String sql) {
        try (Cursor cursor = host.storage.g0().rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void defaultEventParamsAreSavedBackfilledAndCleared() throws Exception {
        // An existing _session_start event at timestamp 60 is the row that the saved defaults are
        // expected to be copied onto.
        host.storage.insertEvent("a", 60L, "_session_start");
        Bundle params = new Bundle();
        params.putString("tier", "gold");
        MeasurementScope scope = new MeasurementScope(host);
        Worker.run(app, new TaskRunnable(new zzt("a", 50L), scope, params, "a", 4));
        assertEquals(1, count("select count(*) from default_event_params where app_id='a'"));
        assertEquals(1, count("select count(*) from raw_events where default_params is not null"));
        // Saving an empty Bundle removes the stored defaults again.
        Worker.run(app, new TaskRunnable(new zzt("a", 50L), scope, new Bundle(), "a", 4));
        assertEquals(0, count("select count(*) from default_event_params"));
    }

    @Test
    public void eventBundlingAnswersWithoutServiceOrPlayServices() throws Exception {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.a = app;
        List<byte[]> replies = new ArrayList<>();
        com.google.android.gms.internal.measurement.y6_2 callback = bundle -> replies.add(bundle.getByteArray("r"));
        // On the first run the task answers at once with an empty byte array.
        Worker.run(app, new TaskRunnable(service, callback, null, "a", 2));
        assertArrayEquals(new byte[0], replies.get(0));
        // With status 0 the same task parks its work in app.controller.pending instead of
        // answering, and the null reply only arrives when the test runs that entry; the finally
        // block restores 1 so later tests are not affected.
        GoogleApiAvailabilityLight.getInstance().status = 0;
        try {
            Worker.run(app, new TaskRunnable(service, callback, null, "a", 2));
        } finally {
            GoogleApiAvailabilityLight.getInstance().status = 1;
        }
        assertEquals(1, replies.size());
        app.controller.pending.get(0).run();
        assertEquals(null, replies.get(1));
    }

    @Test
    public void serviceEventIsStored() {
        new TaskRunnable(new MeasurementServiceEntry(host), "a", "level_up", new Bundle(), 9).run();
        // The stored timestamp equals NOW, so the event time comes from the pinned clock.
        assertEquals(1, count("select count(*) from raw_events where name='level_up' and timestamp=" + NOW));
    }

    @Test
    public void submenuOpensAfterClosingTheOpenMenu() {
        MenuPresenter open = new MenuPresenter();
        MenuPresenter menu = new MenuPresenter();
        MenuItemImpl item = new MenuItemImpl();
        item.subMenu = true;
        // Opening a submenu item is expected to close the presenter that is already open and
        // perform on the other one.
        new TaskRunnable(new popup.EventConfigHolder(new MenuHolder()), new MenuDelegate(open), item, menu, 0).run();
        assertNotNull(menu.performed);
        assertEquals(true, open.closed);
    }

    @Test
    public void serviceCallsConsentIntentAndHsdpShowAreSent() throws Exception {
        List<Integer> codes = new ArrayList<>();
        // Records every transaction code; reply can be null, so writeNoException is guarded.
        android.os.Binder remote = new android.os.Binder() {
            @Override
            protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
                codes.add(code);
                if (reply != null) reply.writeNoException();
                return true;
            }
        };
        analytics.AppMeasurementController controller = app.getController();
        controller.service = new analytics.MeasurementServiceProxy(remote, "service", 0);
        java.util.concurrent.atomic.AtomicReference<Object> properties = new java.util.concurrent.atomic.AtomicReference<>();
        new TaskRunnable(new zznm(), controller, properties, new zzt("a", 1L), 8).run();
        // The call through the proxy stamps lastUsed with the clock time.
        assertEquals(NOW, controller.lastUsed);
        // With the service cleared, the next request is parked in pending and fills properties
        // with an empty list only once the test runs it.
        controller.service = null;
        Worker.run(app, new TaskRunnable(app.activityTracker, properties, "a", "b"));
        app.controller.pending.get(0).run();
        assertEquals(Collections.emptyList(), properties.get());
        com.google.android.gms.measurement.internal.AppMeasurementDynamiteService dynamite = new com.google.android.gms.measurement.internal.AppMeasurementDynamiteService();
        dynamite.a = app;
        List<Object> replies = new java.util.ArrayList<>();
        Worker.run(app, new TaskRunnable(dynamite, (com.google.android.gms.internal.measurement.y6_2) r -> replies.add(r.getSerializable("r")), "a", "b", 6));
        // This request sits at index 1 because the entry run before it still occupies index 0.
        app.controller.pending.get(1).run();
        assertEquals(List.of(Collections.emptyList()), replies);

        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).get();
        // The map value 1 is expected as the string extra k on an activity started for result with
        // action consent.SHOW and package app.pkg.
        new TaskRunnable(Collections.singletonMap("k", 1), activity, "consent.SHOW", "app.pkg", 10).run();
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("consent.SHOW app.pkg 1", intent.getAction() + " " + intent.getPackage() + " " + intent.getStringExtra("k"));
        hsdp.HsdpSession session = new hsdp.HsdpSession(activity, null);
        session.client.service = new hsdpservice.HsdpServiceProxy(remote);
        new TaskRunnable(new Bundle(), session, "x", "y", 11).run();
        // Codes 23 and then 1 are the transactions recorded across the controller call and the
        // HsdpSession call.
        assertEquals(List.of(23, 1), codes);
    }
}
