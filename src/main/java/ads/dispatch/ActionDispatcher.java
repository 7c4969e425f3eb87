/*
 * Packs one deferred action into a Runnable. A small integer kind picks the action, and four
 * untyped slots carry its arguments, which run casts back to their real types. Each constructor
 * fixes which argument lands in which slot, and run must read them back in that same arrangement,
 * so a mismatch only shows up as a ClassCastException when the task runs. Most kinds forward
 * straight to a static SDK method. Kinds 0, 15, 19, 20 and 21 carry their own logic: opening a
 * link, rescheduling work, releasing an audio track, persisting session metadata and handing an
 * event to a transport backend.
 */
package ads.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;

import audio.AudioEventDispatcher;
import audio.AudioOutput;
import audio.AudioSinkListener;
import audioformat.AudioTrackInfo;
import backendapi.TransportBackend;
import backends.EventDecorator;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.g1_2;
import com.applovin.impl.h2_2;
import com.applovin.impl.i2_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r2;
import com.applovin.impl.s1_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.x2_2;
import com.applovin.sdk.AppLovinAd;
import com.google.android.ump.FormError;
import com.inmobi.media.cp;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.mbridge.msdk.config.component.load.LoadCpt;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;
import com.vungle.ads.internal.u2_2;
import core.Base64Codec;
import core.Defaults;
import core.Result;
import core.ResultCallback;
import core.ResultReporter;
import lang.ComponentHandle;
import metadata.MetadataStore;
import scheduler.EventScheduler;
import tasks.DispatchTask;
import transport.TransportEvent;
import transport.TransportTarget;
import transportapi.ScheduleCallback;
import workmodel.WorkId;
import workscheduling.SchedulerDispatcher;
import workscheduling.WorkScheduler;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class ActionDispatcher implements Runnable {
    /**
     * Selects the branch in run; 0 to 22 have their own cases and any other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * The four slots hold different types per kind, and their names do not match constructor
     * order, so check the casts in run before filling them.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 23, which has no case in run, so it reaches the default branch; that branch reads
     * the context from second and the app id from first, as stored here.
     */
    public ActionDispatcher(Context context, String appId, JSONObject consent, SdkInitializationListener listener) {
        this.kind = 23;
        this.second = context;
        this.first = appId;
        this.third = consent;
        this.fourth = listener;
    }

    /**
     * Kind 5 reads the activity from third and the context from second, which is the layout stored
     * here.
     */
    public ActionDispatcher(MaxFullscreenAdImpl ad, Activity activity, Context context, com.applovin.impl.i_2 adHolder) {
        this.kind = 5;
        this.first = ad;
        this.third = activity;
        this.second = context;
        this.fourth = adHolder;
    }

    /**
     * Stores the callback in fourth and the Uri in third, the layout that kinds 0, 1 and 2 read;
     * an Activity passes as a KeyEvent.Callback here.
     */
    public ActionDispatcher(Object first, Object second, KeyEvent.Callback callback, Uri uri, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = callback;
        this.third = uri;
    }

    /**
     * The caller must pair kind with the slot layout that kind's case casts to.
     */
    public ActionDispatcher(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Every failure path reports FAILED to the callback and returns instead of
                // throwing, so the callback hears exactly once per path.
                Result failed = Result.FAILED;
                Context context = (Context) this.second;
                Uri uri = (Uri) this.third;
                ResultCallback callback = (ResultCallback) this.fourth;
                String link = uri.toString();
                if (link == null || link.length() == 0) {
                    callback.onResult(failed);
                    return;
                }
                // The background and direct-open paths use the application context; the raw path
                // below starts its activity from the given context with FLAG_ACTIVITY_NEW_TASK.
                Context applicationContext = context.getApplicationContext();
                // The handling modes are read from the resolved link, not from the original one.
                String resolved = Defaults.resolveLink(link);
                if (resolved == null || resolved.length() == 0) {
                    callback.onResult(failed);
                    return;
                }
                Uri resolvedUri = null;
                try {
                    // A parse failure leaves resolvedUri null, which yields an empty mode set and
                    // so a non-raw path.
                    resolvedUri = Base64Codec.parseUri(resolved);
                } catch (Throwable ignored) {
                }
                // The "bmcp" query parameter carries "_"-separated handling modes.
                Set modes;
                if (resolvedUri == null) {
                    modes = java.util.Collections.EMPTY_SET;
                } else {
                    String mode = resolvedUri.getQueryParameter("bmcp");
                    // For example, bmcp "lraw__rcp" splits into "lraw", "" and "rcp"; the blank
                    // part is dropped, giving {lraw, rcp}. A missing parameter splits "" into one
                    // blank part, giving an empty set.
                    Iterable parts = kotlin.text.StringsKt.split(mode == null ? "" : mode, new String[]{"_"}, false, 0);
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object part : parts) {
                        if (!kotlin.text.StringsKt.isBlank((String) part)) {
                            nonBlank.add(part);
                        }
                    }
                    modes = kotlin.collections.CollectionsKt.toSet(nonBlank);
                }
                // "lraw" opens the original, unresolved link with an ACTION_VIEW intent; "rcp"
                // also strips the bmcp parameter from that link first.
                if (modes.contains("lraw")) {
                    if (modes.contains("rcp")) {
                        Uri original = null;
                        try {
                            original = Base64Codec.parseUri(link);
                        } catch (Throwable ignored) {
                        }
                        if (original != null) {
                            Collection removed = java.util.Arrays.asList(new String[]{"bmcp"});
                            if (!removed.isEmpty()) {
                                // The query is cleared and then rebuilt from the original through
                                // copyQueryExcluding, with bmcp as the excluded name.
                                Uri.Builder builder = original.buildUpon().clearQuery();
                                Base64Codec.copyQueryExcluding(builder, original, removed);
                                original = builder.build();
                            }
                            // If the original link cannot be parsed, it is opened unchanged.
                            link = original.toString();
                        }
                    }
                    Uri target = null;
                    try {
                        target = Base64Codec.parseUri(link);
                    } catch (Throwable ignored) {
                    }
                    if (target == null) {
                        callback.onResult(failed);
                    } else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, target);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            callback.onResult(Result.OPENED);
                        } catch (Throwable th) {
                            callback.onResult(failed);
                        }
                    }
                } else if (Base64Codec.needsBackgroundResolve(resolved)) {
                    // Each call gets its own single-thread executor. The callback travels with the
                    // queued task, so the result is reported from that thread, not from here.
                    ExecutorService resolver = Executors.newSingleThreadExecutor();
                    resolver.execute(new com.applovin.mediation.unity.f_2(17, applicationContext, resolved, callback));
                    // Shut down once the queued task ends, so its worker thread does not stay alive.
                    resolver.shutdown();
                } else {
                    // Otherwise the link is opened synchronously, and the outcome goes to
                    // ResultReporter along with the callback.
                    ResultReporter.report(Base64Codec.open(applicationContext, resolved), callback);
                }
                return;
            }
            // Kinds 1 to 14, 16 to 18 and 22 only cast their slots and forward them to an SDK
            // static method; these casts are the only record of each kind's slot layout.
            case 1:
                g1_2.c((g1_2) this.first, (AppLovinNativeAdImpl) this.second, (Activity) this.fourth, (Uri) this.third);
                return;
            case 2:
                g1_2.d((g1_2) this.first, (com.applovin.impl.adview.a_2) this.second, (Activity) this.fourth, (Uri) this.third);
                return;
            case 3:
                i2_2.a((i2_2) this.first, (String) this.second, (h2_2) this.third, (JSONObject) this.fourth);
                return;
            case 4:
                com.applovin.impl.j_2.a((com.applovin.impl.j_2) this.first, (com.applovin.impl.j_2.b_2) this.second, (String) this.third, (String) this.fourth);
                return;
            case 5:
                MaxFullscreenAdImpl.r((MaxFullscreenAdImpl) this.first, (Activity) this.third, (Context) this.second, (com.applovin.impl.i_2) this.fourth);
                return;
            case 6:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) this.first, (String) this.second, (String) this.third, (Activity) this.fourth);
                return;
            case 7:
                com.applovin.impl.privacy.cmp.a_2.f((com.applovin.impl.m0_2) this.third, (com.applovin.impl.privacy.cmp.a_2.a_3) this.fourth,
                        (com.applovin.impl.privacy.cmp.a_2) this.first, (FormError) this.second);
                return;
            case 8:
                r2.c((r2) this.first, (Activity) this.third, (AppLovinFullscreenAdViewObserver) this.fourth, (ViewGroup) this.second);
                return;
            case 9:
                s1_2.e((s1_2) this.first, (String) this.second, (String) this.third, (Throwable) this.fourth);
                return;
            case 10:
                com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2) this.first, (File) this.second,
                        (com.applovin.impl.sdk.d_2.c_2) this.third, (com.applovin.impl.sdk.d_2.a_2) this.fourth);
                return;
            case 11:
                ImageViewUtils.b((String) this.first, (com.applovin.impl.sdk.l_2) this.second, (ImageView) this.fourth, (Uri) this.third);
                return;
            case 12:
                x2_2.q((AppLovinAdViewEventListener) this.first, (AppLovinAd) this.second, (AppLovinAdView) this.third, (AppLovinAdViewDisplayErrorCode) this.fourth);
                return;
            case 13:
                LoadCpt.h((LoadCpt) this.first, (String) this.second, (com.mbridge.msdk.config.component.load.model.a_2) this.third,
                        (com.mbridge.msdk.config.component.base.b_2) this.fourth);
                return;
            case 14:
                WeiCpt.i((WeiCpt) this.first, (com.mbridge.msdk.config.component.wei.model.a_2) this.second, (ComponentWebView) this.third,
                        (com.mbridge.msdk.config.component.base.b_2) this.fourth);
                return;
            case 15: {
                List schedulers = (List) this.first;
                WorkId workId = (WorkId) this.second;
                androidx.work.b_2 configuration = (androidx.work.b_2) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;
                // Each scheduler cancels the work spec id before the work is scheduled again
                // through all of them; scheduling first would let the cancel remove the new entry.
                for (WorkScheduler scheduler : (List<WorkScheduler>) schedulers) {
                    scheduler.cancel(workId.workSpecId);
                }
                SchedulerDispatcher.schedule(configuration, workDatabase, schedulers);
                return;
            }
            case 16:
                u2_2.a((u2_2) this.first, (Context) this.second, (String) this.third, (ComponentHandle) this.fourth);
                return;
            case 17:
                com.vungle.ads.internal.load.c_2.a((File) this.first, (com.vungle.ads.internal.load.c_2) this.second,
                        (com.vungle.ads.internal.downloader.l_2) this.third, (com.vungle.ads.internal.load.i_2) this.fourth);
                return;
            case 18:
                com.vungle.ads.internal.load.c_2.a((com.vungle.ads.internal.downloader.l_2) this.first,
                        (com.vungle.ads.internal.load.i_2) this.second, (com.vungle.ads.internal.load.c_2) this.third,
                        (com.vungle.ads.internal.downloader.c_2) this.fourth);
                return;
            case 19: {
                AudioTrack audioTrack = (AudioTrack) this.first;
                AudioSinkListener listener = (AudioSinkListener) this.second;
                Handler handler = (Handler) this.third;
                AudioTrackInfo trackInfo = (AudioTrackInfo) this.fourth;
                // Releases the track on this executor thread rather than on the caller's.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The listener post and the counter decrement sit in finally, so they run even
                    // if flush or release throws; the post is skipped when the handler's looper
                    // thread has died.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new AudioEventDispatcher(1, listener, trackInfo));
                    }
                    // The shared release executor is shut down once the last pending release is done.
                    synchronized (AudioOutput.RELEASE_LOCK) {
                        // The lock keeps the decrement and the shutdown together. Example: with
                        // two releases pending the count is 2; the first to finish leaves 1 and
                        // keeps the executor, the second reaches 0, which shuts the executor down
                        // and nulls the shared field.
                        if (--AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor.shutdown();
                            AudioOutput.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
            case 20: {
                com.google.android.gms.internal.consent_sdk.n_2 owner = (com.google.android.gms.internal.consent_sdk.n_2) this.first;
                String sessionId = (String) this.second;
                Map keys = (Map) this.third;
                List rollouts = (List) this.fourth;
                // Writes the session's user id, custom keys and rollouts under sessionId through
                // the owner's metadata store.
                MetadataStore store = (MetadataStore) owner.b;
                AtomicMarkableReference userId = (AtomicMarkableReference) owner.h_2;
                // The user id is written only when set; an empty key map writes nothing, and an
                // empty rollout list deletes the session's rollouts file.
                if (((String) userId.getReference()) != null) {
                    store.writeUserId(sessionId, (String) userId.getReference());
                }
                if (!keys.isEmpty()) {
                    store.writeKeys(sessionId, keys, false);
                }
                {
                    File file = store.fileStore.getSessionFile(sessionId, "rollouts-state");
                    if (rollouts.isEmpty()) {
                        MetadataStore.deleteWithMessage(file, "Rollout state is empty for session: " + sessionId);
                    } else {
                        BufferedWriter writer = null;
                        try {
                            // Rollouts are serialized before the file is opened. A failure in
                            // serialization or writing is logged and the file is deleted, so no
                            // partial state is left on disk.
                            String serialized = MetadataStore.serializeRollouts(rollouts);
                            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataStore.CHARSET));
                            writer.write(serialized);
                            writer.flush();
                        } catch (Exception e) {
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                            MetadataStore.deleteSafely(file);
                        } finally {
                            // Closes the writer on every path, including when it was never opened
                            // and is still null.
                            com.google.firebase.crashlytics.internal.common.g_2.b(writer, "Failed to close rollouts state file.");
                        }
                    }
                }
                return;
            }
            case 21: {
                EventScheduler scheduler = (EventScheduler) this.first;
                TransportTarget target = (TransportTarget) this.second;
                String backendName = target.backendName;
                ScheduleCallback callback = (ScheduleCallback) this.third;
                TransportEvent event = (TransportEvent) this.fourth;
                Logger logger = EventScheduler.LOGGER;
                try {
                    // Looks up the backend by the target's backend name at dispatch time.
                    TransportBackend backend = scheduler.backendRegistry.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        // An unregistered backend is reported to the callback as an
                        // IllegalArgumentException rather than thrown.
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        // The backend decorates the event before the critical section runs, and
                        // the callback gets null only after that section returns.
                        TransportEvent decorated = ((EventDecorator) backend).decorate(event);
                        scheduler.synchronizationGuard.runCriticalSection(new DispatchTask(8, scheduler, target, decorated));
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    // Any exception from lookup, decoration or the critical section goes to the
                    // callback as is.
                    callback.onSchedule(e);
                }
                return;
            }
            case 22:
                cp.a((cp) this.first, (String) this.second, (String) this.third, (String) this.fourth);
                return;
            default:
                // Reached by kind 23 and any other kind without a case.
                InMobiSdk.a((Context) this.second, (String) this.first, (JSONObject) this.third, (SdkInitializationListener) this.fourth);
                return;
        }
    }
}
