/*
 * Tests MultiTaskRunnable, which picks its action from a kind number and two arguments. The tests
 * cover finishing a transport job without rescheduling, flushing reporter events at the highest
 * priority and counting down a latch, and registering an ad view with a viewability session. They
 * also apply seek info to a progressive media source and forward ad events and resize requests to
 * listeners.
 */
package app.dispatch4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adevents.AdEventDispatcher;
import admodel.AdEvent;
import admodel.ResizeProperties;
import adlisteners.AdViewListener;
import adview.AdViewController;
import android.widget.FrameLayout;
import callbacks.ForwardingAdEventCallback;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.qg_2;
import com.iab.omid.library.appodeal.adsession.AdSession;
import delivery.DeliveryPriority;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import playback.ProgressiveSource;
import reporting.TransportReporter;
import seeking.FixedDurationSeekInfo;
import transport.DeliveryContext;
import transport.TransportService;
import viewability.ViewabilitySession;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskRunnableTasksTest {
    @Test
    public void finishesJobsFlushesEventsAndRegistersViews() {
        JobInfoSchedulerService service = Robolectric.buildService(JobInfoSchedulerService.class).create().get();
        // Kind 2 finishes the built service's job without asking for a reschedule, as the shadow
        // reports.
        new MultiTaskRunnable(2, service, null).run();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());

        TransportReporter reporter = new TransportReporter();
        reporter.transportConfig = new qg_2();
        // The reporter's config carries a DEFAULT-priority context. Kind 3 is expected to upload
        // at HIGHEST and then count the latch down to 0.
        reporter.transportConfig.c = new DeliveryContext("cct", DeliveryPriority.DEFAULT);
        CountDownLatch flushed = new CountDownLatch(1);
        new MultiTaskRunnable(3, reporter, flushed).run();
        assertEquals(0, flushed.getCount());
        // The singleton uploader keeps every upload, so only the last entry is checked.
        List<DeliveryContext> uploaded = TransportService.getInstance().uploader.uploaded;
        assertEquals(DeliveryPriority.HIGHEST, uploaded.get(uploaded.size() - 1).priority);

        ViewabilitySession session = new ViewabilitySession();
        session.adSession = new AdSession();
        FrameLayout adView = new FrameLayout(RuntimeEnvironment.getApplication());
        new MultiTaskRunnable(6, session, adView).run();
        assertSame(adView, session.adSession.adView);
    }

    @Test
    public void appliesSeekInfoToAProgressiveSource() {
        List<String> refreshed = new ArrayList<>();
        ProgressiveSource source = new ProgressiveSource();
        source.listener = (durationUs, seekable, live) -> refreshed.add(durationUs + "/" + seekable + "/" + live);
        // The duration equals Long.MIN_VALUE + 1. With it, the source ends up live and prepared
        // with dataType 7, and the listener is not called.
        new MultiTaskRunnable(4, source, new FixedDurationSeekInfo(-9223372036854775807L)).run();
        assertTrue(source.live && source.prepared);
        assertEquals(7, source.dataType);
        // With icy headers and a known length, the 5000 seek info turns dataType to 1. The stored
        // seek info keeps Long.MIN_VALUE + 1, and the listener gets one entry: 5000, not seekable,
        // not live.
        source.headers = "icy";
        source.lengthKnown = true;
        new MultiTaskRunnable(4, source, new FixedDurationSeekInfo(5000L)).run();
        assertEquals(1, source.dataType);
        assertEquals(-9223372036854775807L, source.seekInfo.getDurationUs());
        assertEquals("[5000/false/false]", refreshed.toString());
    }

    @Test
    public void forwardsAdEventsAndResizeRequests() {
        List<Object> heard = new ArrayList<>();
        AdEventDispatcher dispatcher = new AdEventDispatcher();
        // The forwarding callback hands each event to heard::add, so kind 7 supplies the first of
        // the three entries.
        dispatcher.callback = new ForwardingAdEventCallback(heard::add);
        AdEvent event = new AdEvent(1, "shown");
        new MultiTaskRunnable(7, dispatcher, event).run();
        AdViewController controller = new AdViewController();
        controller.listener = new AdViewListener() {
            @Override
            public void onAdEvent(AdViewController c, AdEvent e) {
                heard.add(e);
            }

            @Override
            public void onResize(AdViewController c, ResizeProperties properties) {
                heard.add(properties);
            }
        };
        // Kinds 10 and 11 route the event and the resize properties to the controller's listener,
        // filling entries 1 and 2 by identity.
        new MultiTaskRunnable(10, controller, event).run();
        ResizeProperties resize = new ResizeProperties();
        new MultiTaskRunnable(11, controller, resize).run();
        assertEquals(3, heard.size());
        assertSame(event, heard.get(1));
        assertSame(resize, heard.get(2));
    }
}
