/*
 * Exercises measurement pieces built around a shared MeasurementApp on the Robolectric
 * application: throttled telemetry, one-time component initialization, locale tags, an SDK init
 * task, store queries and two binder proxies. useClock swaps in a Clock returning the test's now
 * field for both wall and elapsed time, so a test moves time by adding to now. The binder tests
 * stand up a local Binder whose onTransact checks the interface token and reads the request, so
 * each proxy's marshalling is checked end to end without another process.
 */
package analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.k6;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementComponentsTest {
    private final MeasurementApp app = new MeasurementApp(RuntimeEnvironment.getApplication());
    /**
     * Start time in milliseconds; only the amounts later added to it matter.
     */
    private long now = 100000L;

    /**
     * Called first in the tests that move time, before the objects under test are made.
     */
    private void useClock() {
        app.clock = new Clock() {
            @Override
            public long currentTimeMillis() {
                return now;
            }

            @Override
            public long elapsedRealtime() {
                return now;
            }
        };
    }

    @Test
    public void telemetryIsThrottledToOncePerHalfHour() {
        useClock();
        TelemetryReporter reporter = new TelemetryReporter(app.context, app);
        // The first call is sent at once.
        reporter.logThrottled(12L, 7, 3, 40L);
        now += 60000L;
        // One minute later the second call is dropped, so one batch is logged, holding the first
        // call's values.
        reporter.logThrottled(13L, 7, 3, 41L);
        assertEquals(1, reporter.client.logged.size());
        MethodInvocation sent = reporter.client.logged.get(0).invocations.get(0);
        assertEquals(36301, sent.methodKey);
        assertEquals(40L, sent.eventCount);
        // Adding 1800000 ms puts the third call 31 minutes after the first, past the half-hour
        // window, so it is sent.
        now += 1800000L;
        reporter.logThrottled(14L, 7, 3, 42L);
        assertEquals(2, reporter.client.logged.size());
    }

    @Test
    public void componentInitializesOnce() {
        ComponentHost host = new ComponentHost(app);
        int[] runs = {0};
        // onInitialize runs on the first initialize only; the host's created and initialized
        // counters each end at 1.
        InitializableComponent component = new InitializableComponent(host) {
            @Override
            public void onInitialize() {
                runs[0]++;
            }
        };
        component.initialize();
        component.initialize();
        assertEquals(1, runs[0]);
        assertEquals(1, host.createdComponentCount);
        assertEquals(1, host.initializedComponentCount);
    }

    @Test
    public void localeTagIsLowercaseLanguageAndCountry() {
        Locale saved = Locale.getDefault();
        // The default locale is swapped before LocaleInfo is built and restored right after
        // initialize, so the tag is fixed by then and later tests see the original locale.
        Locale.setDefault(Locale.CANADA_FRENCH);
        LocaleInfo info = new LocaleInfo(app);
        info.initialize();
        Locale.setDefault(saved);
        // Canadian French gives language fr and country ca, joined by a hyphen in lower case.
        assertEquals("fr-ca", info.getLocaleTag());
        assertEquals(1, app.initializedComponents.get());
    }

    @Test
    public void sdkInitRecordsMarkerAndTiming() {
        useClock();
        // Started at 40000 with now at 100000, the task records sdk_init as the difference, 60000,
        // after a legacy_initialize marker.
        new SdkInitTask(new AppMeasurementDynamiteService(), app, 40000L).run();
        assertEquals(Arrays.asList("legacy_initialize", "sdk_init"), Arrays.asList(app.activityTracker.recorded.keySet().toArray()));
        assertEquals(Long.valueOf(60000L), app.activityTracker.recorded.get("sdk_init"));
        // With the flag off, the task built with a service records no sdk_init, while the
        // two-argument form still does; finally restores the shared static flag for the other
        // tests.
        Flags.recordServiceSdkInit.value = false;
        try {
            MeasurementApp other = new MeasurementApp(app.context);
            new SdkInitTask(new AppMeasurementDynamiteService(), other, 0L).run();
            assertFalse(other.activityTracker.recorded.containsKey("sdk_init"));
            new SdkInitTask(other, 0L).run();
            assertTrue(other.activityTracker.recorded.containsKey("sdk_init"));
        } finally {
            Flags.recordServiceSdkInit.value = true;
        }
    }

    @Test
    public void storeQueriesPickTableByKind() {
        ComponentHost host = new ComponentHost(app);
        // Both tables hold the same a/o/n key, so the result shows which table each kind reads: 1
        // the conditional properties, 2 the user properties.
        host.storage.conditionalProperties.put("a/o/n", Collections.singletonList("conditional"));
        host.storage.userProperties.put("a/o/n", Collections.singletonList("user"));
        MeasurementScope scope = new MeasurementScope(host);
        assertEquals(Collections.singletonList("conditional"), new QueryTask(scope, "a", "o", "n", 1).call());
        assertEquals(Collections.singletonList("user"), new QueryTask(scope, "a", "o", "n", 2).call());
    }

    @Test
    public void eventListenerProxySendsEventOverBinder() {
        AtomicReference<List> received = new AtomicReference<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Throws if the proxy wrote a different interface token, so the token given to
                // EventListenerProxy must match.
                data.enforceInterface("listener");
                // The payload is read back as the same parcelable type the proxy wrote, and its
                // list is kept for the check.
                received.set(((zzno) k6.a(data, zzno.CREATOR)).a);
                reply.writeNoException();
                return true;
            }
        };
        new EventListenerProxy(remote, "listener", 1).sendEvent(new zzno(Arrays.asList("batch")));
        assertEquals(Arrays.asList("batch"), received.get());
    }

    @Test
    public void measurementServiceCallsGoOverBinder() throws Exception {
        ClassLoader loader = getClass().getClassLoader();
        List<Integer> codes = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("service");
                codes.add(code);
                Object first = data.readValue(loader);
                reply.writeNoException();
                // Only codes 18 and 10 return data; the proxy reads a string for the app instance
                // id and a byte array for the transformed event.
                if (code == 18) {
                    reply.writeString(((zzt) first).a + "-id");
                } else if (code == 10) {
                    reply.writeByteArray(((zzba) first).a.getBytes());
                }
                return true;
            }
        };
        // The token service must match the one enforced in onTransact.
        MeasurementService service = new MeasurementServiceProxy(remote, "service", 0);
        service.onAppStart(new zzt("pkg", 1L));
        assertEquals("pkg-id", service.getAppInstanceId(new zzt("pkg", 1L)));
        assertArrayEquals("open".getBytes(), service.transformEventBytes(new zzba("open", new Bundle(), "app", 1L), "pkg"));
        // The three calls reach the binder as codes 16, 18 and 10 in call order.
        assertEquals(Arrays.asList(16, 18, 10), codes);
    }
}
