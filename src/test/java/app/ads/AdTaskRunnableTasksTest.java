/*
 * Robolectric tests that run AdTaskRunnable with different selector numbers against real or
 * hand-built targets, and check what each run leaves behind. A helper builds a
 * ConstraintTrackingWorker around a fresh id, with options for a WorkSpec row, unmet constraints,
 * cancellation or a throwing delegate, and returns its outcome. The other tests cover bandwidth
 * resets on network change and one-time teardown of views and renderers. They also cover player
 * messages, non-fatal reporting and metadata file writes, plus a batch of tasks whose targets
 * count their steps.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import ad.render.AdContainer;
import ad.render.AdRenderer;
import androidx.room.e_2;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.i_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.p_2;
import androidx.work.q_2;
import androidx.work.t_2;
import bandwidth.BandwidthEstimator;
import bandwidth.BandwidthListener;
import com.google.android.gms.internal.consent_sdk.n_2;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import concurrent.SimpleExecutor;
import holders.AdContainerHolder;
import holders.RendererHolder;
import kotlin.Lazy;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import legacyplayer.LegacyPlayerImpl;
import legacyplayer.NoisyAudioReceiver;
import metadata.KeyValueStore;
import metadata.MetadataWriter;
import playerutil.NetworkTypeCallback;
import playerutil.NetworkTypeObserver;
import reporting.NonFatalLimiter;
import reportingcore.ReportingComponent;
import vast.VastAdHolder;
import workimpl.WorkRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AdTaskRunnableTasksTest {

    /** A delegate worker that succeeds, or throws when its input says so. */
    public static class Delegate extends t_2 {
        public Delegate(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public ListenableFuture startWork() {
            // The throw key in the input makes start fail; the worker test expects that to end as
            // a p_2 outcome.
            if (getInputData().b("throw") != null) throw new IllegalStateException("broken delegate");
            return Futures.immediateFuture(new ListenableWorker.Result(true));
        }
    }

    /**
     * Flags in order: insert a WorkSpec row for the id, add the id to the runtime trackers, cancel
     * the worker's e future before start, and make the delegate throw. A cancelled worker is
     * judged by its f field instead of by waiting on the result.
     */
    static Object runWorker(String delegate, boolean stored, boolean unmet, boolean cancelled, boolean throwing) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UUID id = UUID.randomUUID();
        WorkRuntime runtime = WorkRuntime.getInstance(context);
        // The id goes in with a second column of 2, as the WorkSpec table used here expects two
        // values.
        if (stored) runtime.database.getDb().execSQL("INSERT INTO WorkSpec VALUES (?, 2)", new Object[]{id.toString()});
        if (unmet) runtime.trackers.add(id.toString());
        i_2 input = new i_2();
        input.values.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", delegate);
        if (throwing) input.values.put("throw", "yes");
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker(context, new WorkerParameters(id, input, new SimpleExecutor(0), new WorkerFactory()));
        // Cancelling before startWork lets the test see how the worker behaves when it is already
        // stopped.
        if (cancelled) worker.e.cancel(false);
        ListenableFuture result = worker.startWork();
        return cancelled ? worker.f : result.get();
    }

    @Test
    public void constraintTrackingWorkerRunsItsDelegateOnlyWhileConstraintsHold() throws Exception {
        String delegate = Delegate.class.getName();
        // A null delegate name, an unknown class name or a missing WorkSpec row each end as p_2.
        assertTrue(runWorker(null, true, false, false, false) instanceof p_2);
        assertTrue(runWorker("no.such.Worker", true, false, false, false) instanceof p_2);
        assertTrue(runWorker(delegate, false, false, false, false) instanceof p_2);
        // A stored row with no unmet constraints runs the delegate to success.
        assertTrue(((ListenableWorker.Result) runWorker(delegate, true, false, false, false)).success);
        // An id listed in the trackers ends as q_2 without the delegate's success.
        assertTrue(runWorker(delegate, true, true, false, false) instanceof q_2);
        assertTrue(runWorker(delegate, true, false, false, true) instanceof p_2);
        // A worker cancelled before start leaves f null.
        assertEquals(null, runWorker(delegate, true, false, true, false));
        Job tracker = JobKt.Job(null);
        // Selector 27 on a Job must cancel it.
        new AdTaskRunnable(tracker, 27).run();
        assertTrue(tracker.isCancelled());
    }

    @Test
    public void networkTypeChangeResetsTheBandwidthEstimateForCellularTypesOnly() {
        BandwidthEstimator estimator = new BandwidthEstimator(RuntimeEnvironment.getApplication(), false);
        // These fields seed a sample in progress: one stream, started 500 ms ago, 1000 sample
        // bytes, 4000 bytes in total and one window sample of weight 7.
        estimator.streamCount = 1;
        estimator.sampleStartTimeMs = SystemClock.elapsedRealtime() - 500;
        estimator.sampleBytesTransferred = 1000;
        estimator.totalBytesTransferred = 4000;
        estimator.percentileWindow.samples.add(7);
        estimator.percentileWindow.totalWeight = 7;
        NetworkTypeObserver observer = new NetworkTypeObserver();
        BandwidthListener listener = new BandwidthListener(estimator);
        observer.networkType = 4;
        // After the change to type 4, the estimate is 1000000 and the total bytes and window are
        // cleared. lastSample holds 500, 1000 and 1000000, which match the sample age, the sample
        // bytes and the new estimate.
        new AdTaskRunnable(new NetworkTypeCallback(listener, observer), 6).run();
        assertEquals("4 US 1000000 [500, 1000, 1000000] 0 0 []", estimator.networkType + " " + estimator.countryCode + " " + estimator.bitrateEstimate + " "
                + java.util.Arrays.toString(estimator.lastSample) + " " + estimator.totalBytesTransferred + " " + estimator.percentileWindow.totalWeight + " "
                + estimator.percentileWindow.samples);
        observer.networkType = 1;
        new AdTaskRunnable(new NetworkTypeCallback(listener, observer), 6).run();
        // Type 1 with resetOnNetworkTypeChange off leaves the type at 4.
        assertEquals(4, estimator.networkType);
        estimator.resetOnNetworkTypeChange = true;
        new AdTaskRunnable(new NetworkTypeCallback(listener, observer), 6).run();
        // With the flag on, the same change to type 1 is applied, and the estimate is again
        // 1000000.
        assertEquals("1 1000000", estimator.networkType + " " + estimator.bitrateEstimate);
    }

    @Test
    public void teardownReleasesTheViewRendererAndVastViewOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AdContainer container = new AdContainer(activity);
        container.addView(new FrameLayout(activity));
        AdContainerHolder viewHolder = new AdContainerHolder() { };
        viewHolder.adView = container;
        // The first run removes the container's child and clears the holder's view. The second
        // must not fail on the view that is now null.
        new AdTaskRunnable(viewHolder, 4).run();
        new AdTaskRunnable(viewHolder, 4).run();
        assertEquals("0 null", container.getChildCount() + " " + viewHolder.adView);

        int[] released = new int[1];
        RendererHolder rendererHolder = new RendererHolder() { };
        // The release throws, yet the run finishes and clears the listener. A second run finds no
        // listener, so released stays at 1.
        rendererHolder.listener = (AdRenderer) () -> { released[0]++; throw new IllegalStateException("release failed"); };
        new AdTaskRunnable(rendererHolder, 5).run();
        new AdTaskRunnable(rendererHolder, 5).run();
        assertEquals("1 null", released[0] + " " + rendererHolder.listener);

        VastAdHolder vastHolder = new VastAdHolder();
        io.bidmachine.iab.vast.activity.f_2 vastView = vastHolder.vastView = new io.bidmachine.iab.vast.activity.f_2();
        // The VAST view must be released and the holder's reference cleared.
        new AdTaskRunnable(vastHolder, 9).run();
        assertTrue(vastView.released && vastHolder.vastView == null);
    }

    @Test
    public void playerReportingAndSdkTasksReachTheirTargets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NonFatalLimiter limiter = new NonFatalLimiter(new ReportingComponent());
        // With three dropped reports, one non_fatal event with reason
        // max_non_fatals_per_session_reached and count 3 must be sent, and the counter must go
        // back to 0.
        limiter.droppedCount.set(3);
        new AdTaskRunnable(limiter, 7).run();
        assertEquals("[non_fatal max_non_fatals_per_session_reached 3] 0",
                ((events.EventSender) ((Lazy) limiter.component.senderProvider.lazySender).getValue()).sent + " " + limiter.droppedCount);

        LegacyPlayerImpl legacyPlayer = new LegacyPlayerImpl(app, null);
        NoisyAudioReceiver receiver = new NoisyAudioReceiver(new NoisyAudioReceiver.Owner(legacyPlayer));
        // While the receiver is inactive, playWhenReady stays true.
        new AdTaskRunnable(receiver, 11).run();
        assertTrue(legacyPlayer.playWhenReady);
        receiver.state.active = true;
        // Once the receiver is active, the run sets playWhenReady false with reason 3.
        new AdTaskRunnable(receiver, 11).run();
        assertEquals("3 false", legacyPlayer.playWhenReadyReason + " " + legacyPlayer.playWhenReady);
        app.registerReceiver(receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
        e_2 registration = new e_2();
        registration.b = app;
        registration.c = receiver;
        // The registration task unregisters the receiver registered just above, leaving none on
        // the app.
        new AdTaskRunnable(registration, 10).run();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());

        com.google.android.gms.internal.measurement.qg_2 session = new com.google.android.gms.internal.measurement.qg_2();
        session.d = new playerutil.HandlerDispatcher(new android.os.Handler(Looper.getMainLooper()));
        LegacyPlayerImpl sessionPlayer = new LegacyPlayerImpl(app, session);
        new AdTaskRunnable(sessionPlayer, 12).run();
        // Messages go through a main-looper handler, so the looper is idled before checking for
        // two renderer messages, the second carrying session.b.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(session.b + " 2", sessionPlayer.rendererMessages.get(1)[2] + " " + sessionPlayer.rendererMessages.size());

        legacyplayer.LegacyPlayerMessage legacyMessage = new legacyplayer.LegacyPlayerMessage((type, payload) -> {
            throw new legacyplayer.LegacyPlayerException("bad " + payload);
        }, 1, "x");
        try {
            // A handler throwing the player exception surfaces as a RuntimeException whose cause
            // keeps the payload in its message, and the message still counts as processed.
            new AdTaskRunnable(legacyMessage, 13).run();
            org.junit.Assert.fail();
        } catch (RuntimeException e) {
            assertEquals("bad x true", e.getCause().getMessage() + " " + legacyMessage.processed);
        }
        StringBuilder handled = new StringBuilder();
        player.PlayerMessage message = new player.PlayerMessage((type, payload) -> handled.append(type).append(payload), 2, "y");
        // The handler gets type 2 and payload y, and the message is marked processed.
        new AdTaskRunnable(message, 17).run();
        assertEquals("2y true", handled + " " + message.processed);

        analytics.PlaybackAnalytics playback = new analytics.PlaybackAnalytics();
        mediaanalytics.MediaAnalytics media = new mediaanalytics.MediaAnalytics();
        new AdTaskRunnable(playback, 15).run();
        new AdTaskRunnable(media, 20).run();
        // Both analytics targets must deliver event 1028 to their listeners.
        assertEquals("[1028] [1028]", playback.listeners.delivered + " " + media.listeners.delivered);

        app.media.LegacyAudioOutput legacyOutput = new app.media.LegacyAudioOutput();
        legacyOutput.listener.renderer = new app.media.LegacyAudioRenderer();
        legacyOutput.idleTimeMs = 299_999L;
        // At 299999 ms nothing is reported and the idle time is kept; at 300000 ms the renderer is
        // told and the idle time is reset to 0.
        new AdTaskRunnable(legacyOutput, 16).run();
        audio.AudioOutput output = new audio.AudioOutput();
        output.listener.renderer = new audio.AudioRenderer();
        output.idleTimeMs = 300_000L;
        new AdTaskRunnable(output, 25).run();
        assertEquals("false 299999 true 0", ((app.media.LegacyAudioRenderer) legacyOutput.listener.renderer).idleTimeoutReached + " " + legacyOutput.idleTimeMs
                + " " + ((audio.AudioRenderer) output.listener.renderer).idleTimeoutReached + " " + output.idleTimeMs);

        File root = Files.createTempDirectory("crash").toFile();
        n_2 presenter = new n_2();
        presenter.b = new MetadataWriter(root);
        presenter.d = "session";
        presenter.h_2 = new AtomicMarkableReference<>("user-1", true);
        // The presenter writes under root/session, so the user id user-1 ends up in
        // session/user-data.
        new AdTaskRunnable(presenter, 18).run();
        KeyValueStore keys = new KeyValueStore();
        keys.entries.put("k", "v");
        e_2 keysHolder = new e_2();
        keysHolder.a = false;
        keysHolder.b = new AtomicMarkableReference<>(keys, true);
        keysHolder.c = new AtomicReference<>("queued");
        keysHolder.d = presenter;
        // With the keys marked, the run writes them as JSON to session/keys and clears the queued
        // reference.
        new AdTaskRunnable(keysHolder, 19).run();
        assertEquals("user-1 {\"k\":\"v\"} null", new String(Files.readAllBytes(new File(root, "session/user-data").toPath())) + " "
                + new String(Files.readAllBytes(new File(root, "session/keys").toPath())) + " " + ((AtomicReference) keysHolder.c).get());
        new File(root, "session/keys").delete();
        // A second run after the file is deleted must not write it again.
        new AdTaskRunnable(keysHolder, 19).run();
        assertTrue(!new File(root, "session/keys").exists());

        playerui.ControlsPanel panel = new playerui.ControlsPanel();
        playerui.PlayerControls controls = new playerui.PlayerControls();
        new AdTaskRunnable(panel, 22).run();
        new AdTaskRunnable(controls, 23).run();
        new AdTaskRunnable(new playerui.OverlayView(app), 24).run();
        // The panel must not be shown, the controls must refresh once, and the overlay view's run
        // only has to complete.
        assertEquals("false 1", panel.shown + " " + controls.refreshes);

        com.vungle.ads.internal.u2_2 initializer = new com.vungle.ads.internal.u2_2();
        com.fyber.inneractive.sdk.flow.promo.ignite.ui.b_2 ignite = new com.fyber.inneractive.sdk.flow.promo.ignite.ui.b_2();
        com.vungle.ads.internal.load.i_2 loadJob = new com.vungle.ads.internal.load.i_2();
        com.vungle.ads.internal.omsdk.c_2 omTracker = new com.vungle.ads.internal.omsdk.c_2();
        com.inmobi.ads.InMobiAudio audioAd = new com.inmobi.ads.InMobiAudio();
        com.vungle.ads.internal.ui.x_2 adView = new com.vungle.ads.internal.ui.x_2();
        File sessionFile = File.createTempFile("session", "bin");
        Object[] targets = {initializer, ignite, loadJob, omTracker, sessionFile, audioAd, adView};
        // Targets and selectors pair by index. Afterwards the initializer has a last value and one
        // animation script is queued. Four targets count one step each, and the temp session file
        // is deleted.
        int[] types = {1, 3, 8, 14, 21, 28, 29};
        for (int i = 0; i < types.length; i++) new AdTaskRunnable(targets[i], types[i]).run();
        assertEquals("true [if(typeof animateModalIn === 'function') { animateModalIn(); }] 1 1 false 1 1", (initializer.last != null) + " " + ignite.scripts
                + " " + loadJob.steps + " " + omTracker.steps + " " + sessionFile.exists() + " " + audioAd.steps + " " + adView.steps);
    }
}
