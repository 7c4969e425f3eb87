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
        assertArrayEquals(new Object[]{activity, context, loaded}, ad.last);
        new ActionDispatcher(ad, "placement", "data", activity, 6).run();
        assertArrayEquals(new Object[]{"placement", "data", activity}, ad.last);
        List<Error> init = new ArrayList<>();
        new ActionDispatcher(context, "account", new JSONObject(), init::add).run();
        assertEquals("account", InMobiSdk.accountId);
        assertNull(init.get(0));
    }

    @Test
    public void transportEventIsStoredOnlyForARegisteredBackend() {
        EventScheduler scheduler = new EventScheduler();
        List<Exception> outcomes = new ArrayList<>();
        TransportEvent event = new TransportEvent("e");
        new ActionDispatcher(scheduler, new TransportTarget("cct"), (transportapi.ScheduleCallback) outcomes::add, event, 21).run();
        scheduler.backendRegistry.put("cct", new DecoratingBackend());
        new ActionDispatcher(scheduler, new TransportTarget("cct"), (transportapi.ScheduleCallback) outcomes::add, event, 21).run();
        assertEquals(IllegalArgumentException.class, outcomes.get(0).getClass());
        assertNull(outcomes.get(1));
        assertEquals("e+cct", ((TransportEvent) scheduler.stored.get(0)[1]).payload);
    }

    static class DecoratingBackend implements backendapi.TransportBackend, backends.EventDecorator {
        @Override
        public TransportEvent decorate(TransportEvent event) {
            return new TransportEvent(event.payload + "+cct");
        }
    }
}
