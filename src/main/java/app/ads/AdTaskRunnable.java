/*
 * Runs one of many small deferred tasks, picked by the type code given at construction and applied
 * to the single target object. The tasks include reporting ad load results with price data,
 * releasing ad views and renderers, resetting a bandwidth estimate after a network change,
 * flushing pending metadata writes, delivering player messages and delegating constrained
 * background work. Callers create an instance with a type and target and hand it to an executor or
 * handler. run casts the target to whatever class that branch expects, so a mismatched pair fails
 * with ClassCastException. Types 26 and 27 work together: the worker delegation registers a
 * type-27 task that cancels its constraint-listening job once the worker's result future
 * completes.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.p_2;
import androidx.work.t_2;
import androidx.work.u_2;

import ad.render.AdContainer;
import ad.render.AdRenderer;
import ad.waterfall.AdResponse;
import ad.waterfall.AdUnitResultHandler;

import analytics.EventDispatch;
import analytics.PlaybackAnalytics;

import app.media.LegacyAudioOutput;
import app.media.LegacyAudioRenderer;
import app.media.MediaTask;

import audio.AudioOutput;
import audio.AudioRenderer;

import bandwidth.BandwidthEstimator;
import bandwidth.BandwidthListener;
import bandwidth.PercentileWindow;

import ads.bridge.AdEventRelay;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.internal.consent_sdk.n_2;
import com.google.android.gms.internal.measurement.qg_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.inmobi.ads.InMobiAudio;
import com.vungle.ads.internal.u2_2;

import common.MediaLog;

import concurrent.SimpleExecutor;

import constraints.ConstraintsTracker;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

import events.EventSender;
import events.ReportEvent;

import executors.TaskExecutorImpl;

import com.google.common.base.Throwables;

import com.google.common.util.concurrent.SettableFuture;

import holders.AdContainerHolder;
import holders.RendererHolder;

import io.bidmachine.protobuf.Waterfall;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;

import legacyplayer.LegacyPlayerException;
import legacyplayer.LegacyPlayerImpl;
import legacyplayer.LegacyPlayerMessage;
import legacyplayer.NoisyAudioReceiver;

import logging.ErrorLogger;

import mediaanalytics.MediaAnalytics;
import mediaanalytics.MediaEventDispatch;

import metadata.KeyValueStore;
import metadata.MetadataWriter;

import app.dispatch.NativeSlotC;
import app.dispatch.TaskDispatcher;

import model.SpecStore;
import model.SpecStoreImpl;
import model.WorkSpecRecord;

import player.PlayerException;
import player.PlayerMessage;

import playerui.ControlsPanel;
import playerui.OverlayView;
import playerui.PlayerControls;

import playerutil.HandlerDispatcher;
import playerutil.NetworkTypeCallback;
import playerutil.PlayerLog;

import app.support.PrefsProvider;

import reporting.NonFatalLimiter;

import reportingcore.ReportingComponent;

import textformat.ScopeFormatter;

import tracking.ConstraintListeners;

import util.CommonUtils;

import vast.VastAdHolder;

import workers.WorkerTags;

import workimpl.WorkRuntime;

public final class AdTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; any value without its own case, including negatives, falls to the
     * default branch.
     */
    public final int type;
    public final Object target;

/**
 * Clears the holder's AtomicReference first. Then, under the holder's lock, it snapshots the
 * key-value entries only if the mark is set, and clears the mark while keeping the same store. The
 * write happens outside the lock, so a second run without a new mark writes nothing.
 */
private void deliverTargeting() {
    androidx.room.e_2 holder = (androidx.room.e_2) target;
    ((AtomicReference) holder.c).set(null);
    Map map = null;
    synchronized (holder) {
        if (((AtomicMarkableReference) holder.b).isMarked()) {
            KeyValueStore reference = (KeyValueStore) ((AtomicMarkableReference) holder.b).getReference();
            synchronized (reference) {
                // The copy is taken under the store's own lock and wrapped as unmodifiable, so
                // later edits to entries do not change what gets written.
                map = Collections.unmodifiableMap(new HashMap(reference.entries));
            }
            ((AtomicMarkableReference) holder.b).set((KeyValueStore) ((AtomicMarkableReference) holder.b).getReference(), false);
        }
    }
    if (map != null) {
        n_2 presenter = (n_2) holder.d;
        ((MetadataWriter) presenter.b).writeKeys((String) presenter.d, map, holder.a);
    }
}

/**
 * Resolves the delegate worker named in the input data and checks its constraints, then either
 * starts it or completes the worker's result future at once.
 */
private void delegateToWorker() {
    ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
    // A cancelled result future already has its outcome, so nothing is started.
    if (worker.e.isCancelled()) {
        return;
    }
    String delegateName = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
    u_2 logger = u_2.d();
    logger.getClass();
    // With no class name, the future is completed with the same result object used when the
    // factory returns no worker or no work spec exists.
    if (delegateName == null || delegateName.length() == 0) {
        logger.b(WorkerTags.TAG, "No worker to delegate to.");
        SettableFuture<Object> resultFuture = worker.e;
        resultFuture.getClass();
        resultFuture.set(new p_2());
        return;
    }
    worker.f = worker.getWorkerFactory().a(worker.getApplicationContext(), delegateName, worker.b);
    if (worker.f == null) {
        logger.a(WorkerTags.TAG, "No worker to delegate to.");
        SettableFuture<Object> resultFuture = worker.e;
        resultFuture.getClass();
        resultFuture.set(new p_2());
        return;
    }
    WorkRuntime instance = WorkRuntime.getInstance(worker.getApplicationContext());
    SpecStore specStore = instance.database.workSpecDao();
    String workId = worker.getId().toString();
    workId.getClass();
    WorkSpecRecord spec = ((SpecStoreImpl) specStore).getWorkSpec(workId);
    // Without a stored work spec there is nothing to check the constraints against.
    if (spec == null) {
        SettableFuture<Object> resultFuture = worker.e;
        resultFuture.getClass();
        resultFuture.set(new p_2());
        return;
    }
    ConstraintsTracker constraints = new ConstraintsTracker(Objects.requireNonNull(instance.trackers));
    CoroutineDispatcher taskExecutor = ((TaskExecutorImpl) instance.taskExecutor).dispatcher;
    taskExecutor.getClass();
    Job tracker = ConstraintListeners.listen(constraints, spec, taskExecutor, worker);
    // When the result future finishes for any reason, a type-27 task cancels the
    // constraint-listening job so the job does not outlive the work.
    worker.e.addListener(new AdTaskRunnable(tracker, 27), new SimpleExecutor(1));
    if (constraints.areConstraintsMet(spec)) {
        logger.a(WorkerTags.TAG, "Constraints met for delegate ".concat(delegateName));
        try {
            t_2 delegate = worker.f;
            delegate.getClass();
            ListenableFuture future = delegate.startWork();
            future.getClass();
            // The delegate's own future is watched on the worker's background executor, with a
            // MediaTask of type 9 run when it completes.
            future.addListener(new MediaTask(9, worker, future), worker.getBackgroundExecutor());
            return;
        } catch (Throwable e) {
            String tag = WorkerTags.TAG;
            String message = ScopeFormatter.concat("Delegated worker ", delegateName, " threw exception in startWork.");
            // Logs the stack trace only at debug level or finer.
            if (logger.a <= Log.DEBUG) {
                Log.d(tag, message, e);
            }
            // Under the worker's lock, the boolean field checked here picks the outcome: the
            // result also used for unmet constraints when it is set, otherwise the result used
            // when no delegate exists.
            synchronized (worker.c) {
                if (worker.d) {
                    logger.a(tag, "Constraints were unmet, Retrying.");
                    SettableFuture<Object> resultFuture = worker.e;
                    resultFuture.getClass();
                    resultFuture.set(new androidx.work.q_2());
                } else {
                    SettableFuture<Object> resultFuture = worker.e;
                    resultFuture.getClass();
                    resultFuture.set(new p_2());
                }
            }
            return;
        }
    }
    // Constraints are unmet at this moment, so the delegate is never started and the future gets
    // the result that the log line labels a retry.
    logger.a(WorkerTags.TAG, "Constraints not met for delegate " + delegateName + ". Requesting retry.");
    SettableFuture<Object> resultFuture = worker.e;
    resultFuture.getClass();
    resultFuture.set(new androidx.work.q_2());
}

@Override
public final void run() {
    // Locals shared by cases 0, 2 and 18; priceInfo stays null when there is no view or when
    // neither a price nor response text is found.
    int hasPending = 0;
    String pending = null;
    AdResponse priceInfo = null;
    switch (type) {
        case 0: {
            // Load success for a banner: the price is read reflectively from the view and the
            // response info is turned into text. An AdResponse is built only if at least one of
            // them is non-null.
            AdEventRelay relay = (AdEventRelay) target;
            AdManagerBannerAd banner = (AdManagerBannerAd) relay.target;
            BaseAdView view = banner.adView;
            if (view != null) {
                Waterfall.Result.EstimatedPrice price = AdRequestUtils.extractEstimatedPrice(new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, view);
                ResponseInfo responseInfo = view.getResponseInfo();
                String responseText = responseInfo != null ? responseInfo.toString() : null;
                if (price != null || responseText != null) {
                    priceInfo = new AdResponse(price, responseText);
                }
            }
            // The price is stored on the ad before the handler is told, so the ad already holds it
            // when onLoadSucceeded runs.
            banner.setPriceInfo(priceInfo);
            ((AdUnitResultHandler) relay.listener).onLoadSucceeded(banner, priceInfo);
            break;
        }
        case 1:
            u2_2.a((u2_2) target);
            break;
        // Same steps as case 0, for a NativeSlotC target.
        case 2: {
            AdEventRelay relay = (AdEventRelay) target;
            NativeSlotC slot = (NativeSlotC) relay.target;
            BaseAdView view = slot.adView;
            if (view != null) {
                Waterfall.Result.EstimatedPrice price = AdRequestUtils.extractEstimatedPrice(new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, view);
                ResponseInfo responseInfo = view.getResponseInfo();
                String responseText = responseInfo != null ? responseInfo.toString() : null;
                if (price != null || responseText != null) {
                    priceInfo = new AdResponse(price, responseText);
                }
            }
            slot.setPriceInfo(priceInfo);
            ((AdUnitResultHandler) relay.listener).onLoadSucceeded(slot, priceInfo);
            break;
        }
        case 3:
            ((com.fyber.inneractive.sdk.flow.promo.ignite.ui.b_2) target).a("if(typeof animateModalIn === 'function') { animateModalIn(); }");
            break;
        case 4: {
            // Destroy errors are logged rather than thrown, and the field is cleared either way,
            // so a second run finds null and does nothing.
            AdContainerHolder holder = (AdContainerHolder) target;
            try {
                AdContainer container = holder.adView;
                if (container != null) {
                    container.destroy();
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
            holder.adView = null;
            break;
        }
        case 5: {
            // Same pattern as case 4, releasing the renderer kept in the holder's listener field.
            RendererHolder holder = (RendererHolder) target;
            try {
                AdRenderer renderer = (AdRenderer) holder.listener;
                if (renderer != null) {
                    renderer.release();
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
            holder.listener = null;
            break;
        }
        case 6: {
            NetworkTypeCallback callback = (NetworkTypeCallback) target;
            // When the reference yields no listener, the network change is ignored.
            BandwidthListener listener = (BandwidthListener) callback.listenerRef.get();
            if (listener != null) {
                int networkType = callback.observer.getNetworkType();
                BandwidthEstimator estimator = listener.estimator;
                synchronized (estimator) {
                    // Skips the update when a type is already recorded and resets on change are
                    // disabled, or when the type is unchanged and a country is already known. For
                    // example, a recorded type 0 and a new type 2 pass this check.
                    if ((estimator.networkType != 0 && !estimator.resetOnNetworkTypeChange) || (estimator.networkType == networkType && estimator.countryCode != null)) {
                        break;
                    }

                    estimator.networkType = networkType;
                    // For types 0, 1 and 8 only the recorded type changes, and the estimate and
                    // counters keep their values.
                    if (networkType != 1 && networkType != 0 && networkType != 8) {
                        // The country is resolved once: the network country from the telephony
                        // service, or the default locale's country when that is empty or
                        // unavailable, normalized in both cases.
                        if (estimator.countryCode == null) {
                            Context context = estimator.context;
                            String country = null;
                            if (context != null) {
                                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                                if (tm != null) {
                                    country = tm.getNetworkCountryIso();
                                    if (TextUtils.isEmpty(country)) {
                                        country = null;
                                    }
                                }
                            }
                            if (country != null) {
                                country = PrefsProvider.normalize(country);
                            } else {
                                country = PrefsProvider.normalize(Locale.getDefault().getCountry());
                            }
                            estimator.countryCode = country;
                        }
                        estimator.bitrateEstimate = estimator.getInitialBitrateEstimate(networkType);
                        estimator.clock.getClass();
                        long now = SystemClock.elapsedRealtime();
                        int elapsedMs = 0;
                        // Elapsed time is reported only while at least one stream is active;
                        // otherwise 0 is passed.
                        if (estimator.streamCount > 0) {
                            elapsedMs = (int)(now - estimator.sampleStartTimeMs);
                        }
                        estimator.notifyBandwidthSample(elapsedMs, estimator.sampleBytesTransferred, estimator.bitrateEstimate);
                        // The sample window and the totals restart at the current time with zero
                        // bytes, and the percentile window is emptied, so samples from the
                        // previous network no longer count.
                        estimator.sampleStartTimeMs = now;
                        estimator.sampleBytesTransferred = 0L;
                        estimator.totalBytesTransferred = 0L;
                        estimator.totalElapsedTimeMs = 0L;
                        PercentileWindow window = estimator.percentileWindow;
                        window.samples.clear();
                        window.currentSortOrder = -1;
                        window.nextSampleIndex = 0;
                        window.totalWeight = 0;
                    }
                }
            }
            break;
        }
        case 7: {
            NonFatalLimiter limiter = (NonFatalLimiter) target;
            limiter.getClass();
            // getAndSet reads and zeroes the count in one step, so any drop counted after this
            // read goes into the next report.
            int dropped = limiter.droppedCount.getAndSet(0);
            limiter.config.getClass();
            ReportingComponent component = limiter.component;
            component.getClass();
            EventSender sender = (EventSender) ((Lazy) component.senderProvider.lazySender).getValue();
            sender.getClass();
            // One event carrying the number of dropped reports is sent as a single-element list.
            ReportEvent event = new ReportEvent("non_fatal", "max_non_fatals_per_session_reached", dropped);
            sender.send(CommonUtils.listOf(event));
            break;
        }
        case 8:
            com.vungle.ads.internal.load.i_2.i((com.vungle.ads.internal.load.i_2) target);
            break;
        case 9: {
            VastAdHolder holder = (VastAdHolder) target;
            io.bidmachine.iab.vast.activity.f_2 vastView = holder.vastView;
            if (vastView != null) {
                vastView.t();
            }
            holder.vastView = null;
            break;
        }
        case 10: {
            androidx.room.e_2 holder = (androidx.room.e_2) target;
            ((Context) holder.b).unregisterReceiver((NoisyAudioReceiver) holder.c);
            break;
        }
        case 11: {
            NoisyAudioReceiver receiver = (NoisyAudioReceiver) target;
            // Acts only while the receiver's state is active; otherwise the broadcast is ignored.
            if (receiver.state.active) {
                receiver.owner.player.updatePlayWhenReady(3, false);
            }
            break;
        }
        case 12: {
            LegacyPlayerImpl player = (LegacyPlayerImpl) target;
            qg_2 sessionState = player.audioSessionState;
            Context context = player.context;
            // A new audio session ID is generated and stored on the session state, then posted
            // with that state to its handler dispatcher.
            Integer sessionId = (Integer) (sessionState.b = CommonUtils.getAudioManager(context).generateAudioSessionId());
            ((HandlerDispatcher) sessionState.d).post(new TaskDispatcher(4, sessionState, sessionId));
            break;
        }
        case 13: {
            LegacyPlayerMessage message = (LegacyPlayerMessage) target;

            try {
                if (false) {
                    throw (LegacyPlayerException) null;
                }
                synchronized (message) {}
                try {
                    // markAsProcessed sits in finally, so the message is marked processed even
                    // when the handler throws.
                    message.target.handleMessage(message.type, message.payload);
                } finally {
                    message.markAsProcessed(true);
                }
            } catch (LegacyPlayerException e) {
                PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                // After logging, the exception is rethrown through Throwables.propagate, not
                // swallowed.
                Throwables.propagate(e);
            }
            break;
        }

        case 14:
            com.vungle.ads.internal.omsdk.c_2.a((com.vungle.ads.internal.omsdk.c_2) target);
            break;
        case 15: {
            PlaybackAnalytics analytics = (PlaybackAnalytics) target;
            analytics.sendEvent(analytics.currentEventTime(), 1028, new EventDispatch(26));
            analytics.listeners.flushEvents();
            break;
        }
        case 16: {
            LegacyAudioOutput output = (LegacyAudioOutput) target;
            // 300000 ms is five minutes; reaching it flags the renderer and restarts the idle
            // count at zero, so the next flag needs another five idle minutes.
            if (output.idleTimeMs >= 300000L) {
                ((LegacyAudioRenderer) output.listener.renderer).idleTimeoutReached = true;
                output.idleTimeMs = 0L;
            }
            break;
        }
        case 17: {
            // Same delivery as case 13, for PlayerMessage, logging through MediaLog.
            PlayerMessage message = (PlayerMessage) target;

            try {
                if (false) {
                    throw (PlayerException) null;
                }
                synchronized (message) {}
                try {
                    message.target.handleMessage(message.type, message.payload);
                } finally {
                    message.markAsProcessed(true);
                }
            } catch (PlayerException e) {
                MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                Throwables.propagate(e);
            }
            break;
        }
        case 18: {
            n_2 presenter = (n_2) target;

            // Reading and unmarking under the reference's lock means each marked value is written
            // at most once, even if several of these tasks run; the write itself happens after the
            // lock is released.
            synchronized ((AtomicMarkableReference) presenter.h_2) {
                if (((AtomicMarkableReference) presenter.h_2).isMarked()) {
                    pending = (String) ((AtomicMarkableReference) presenter.h_2).getReference();
                    ((AtomicMarkableReference) presenter.h_2).set(pending, false);
                    hasPending = 1;
                }
            }

            if (hasPending != 0) {
                MetadataWriter writer = (MetadataWriter) presenter.b;
                String key = (String) presenter.d;
                writer.writeValue(key, pending);
            }
            break;
        }

        case 19:
            deliverTargeting();
            break;

        case 20: {
            MediaAnalytics analytics = (MediaAnalytics) target;
            // Same as case 15, for the media analytics target.
            analytics.sendEvent(analytics.currentEventTime(), 1028, new MediaEventDispatch(16));
            analytics.listeners.flushEvents();
            break;
        }
        case 21:
            com.vungle.ads.internal.session.b_2.b((File) target);
            break;
        case 22:
            ((ControlsPanel) target).setShown(false);
            break;
        case 23:
            ((PlayerControls) target).refresh();
            break;
        case 24:
            ((OverlayView) target).invalidate();
            break;
        case 25: {
            AudioOutput output = (AudioOutput) target;
            // Same five-minute idle check as case 16, for AudioOutput.
            if (output.idleTimeMs >= 300000L) {
                ((AudioRenderer) output.listener.renderer).idleTimeoutReached = true;
                output.idleTimeMs = 0L;
            }
            break;
        }
        case 26:
            delegateToWorker();
            break;
        case 27:
            ((Job) target).cancel(null);
            break;
        case 28:
            InMobiAudio.a((InMobiAudio) target);
            break;
        default:
            com.vungle.ads.internal.ui.x_2.a(true, (com.vungle.ads.internal.ui.x_2) target);
            break;
        }
        return;

}

    public AdTaskRunnable(Handler.Callback callback, Object target, int type) {
        this.type = type;this.target = target;
    }

    public AdTaskRunnable(Object target, int type) {
        this.type = type;this.target = target;
    }
}
