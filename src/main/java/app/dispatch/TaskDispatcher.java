/*
 * Runs one of many small, unrelated jobs chosen by an integer id: ad load and paid-event
 * callbacks, player state updates, connectivity classification, a non-fatal crash upload, SDK
 * start-up, deferred provider wiring and media metrics forwarding. Each instance holds the id plus
 * a target and an argument, and run() casts both to the types that id expects. The creator must
 * therefore pair them correctly, or a ClassCastException is raised when the job runs. Ids 14 to 16
 * call private helpers that work on the same two fields. Anything a job throws, checked or not,
 * leaves run() unchanged through sneakyThrow.
 */
package app.dispatch;

import ads.dispatch.MultiRoleHolder;
import ads.dispatch.MultiRoleReceiver;

import tracertags.TagStore;

import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import ad.waterfall.AdUnitResultHandler;
import ad.waterfall.LoadResult;
import ad.waterfall.ResultReceiver;

import aderrors.AdLoadError;

import analytics.AnalyticsHolder;
import analytics.AnalyticsKey;

import app.ads.internal.AdLoadState;
import app.ads.internal.AdScopes;
import app.ads.internal.MediaInitCoroutine;

import app.ads.AdRequestUtils;
import app.support.PrefsProvider;

import base.StateBase;


import consumers.ValueConsumer;

import collections.RingBuffer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.gy1;
import com.google.android.gms.internal.measurement.qg_2;
import com.google.android.gms.internal.measurement.u7;
import com.google.android.gms.internal.measurement.xe_2;
import com.google.android.gms.internal.measurement.zzez;
import com.google.firebase.inject.Provider;
import com.vungle.ads.internal.load.k_2;
import com.vungle.ads.internal.persistence.FilePreferences;

import common.Result;
import common.ResultCallback;
import common.WrappedError;

import compat.PackageCompat;

import consent.ConsentUpdate;

import coroutines.TaskContinuation;

import crashreport.CrashReporter;

import debug.DebugLog;

import deviceid.DeviceId;

import drops.DropRecord;
import drops.DropStore;
import drops.LoadedState;
import drops.SendingState;
import drops.UnloadedState;

import errors.Errors;

import events.Signal;

import executors.ExecutorHolder;

import futures.AbstractResult;

import deferred.ProviderHandler;

import holders.ValueHolder;

import io.bidmachine.AdRequest;
import io.bidmachine.Debugger;
import io.bidmachine.DeviceInfo;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.SessionManager;
import io.bidmachine.b2_2;
import io.bidmachine.d_2;
import io.bidmachine.f2_2;
import io.bidmachine.i2_2;
import io.bidmachine.m2_2;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.w1_2;
import io.bidmachine.z0_2;
import io.bidmachine.z1_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import logging.ResponseLogger;

import logs.SdkLog;

import mediautil.Checks;
import mediautil.MenuPresenter;
import mediautil.NetworkTypeHelper;
import mediautil.Platform;

import metrics.MetricsReporter;

import multipart.Bodies;
import multipart.ByteBody;
import multipart.HttpClient;
import multipart.HttpResponse;
import multipart.MultipartBody;
import multipart.MultipartBuilder;

import netinfo.ConnectionInfo;

import observers.StateObserver;

import org.json.JSONArray;
import org.json.JSONObject;

import playback.PlaybackController;
import playback.SessionListener;

import playbacksource.PlaybackSession;

import player.MediaSourceHolder;
import player.PlaybackInfo;
import player.PlayerImpl;
import player.PlayerOwner;
import player.PlaylistTimeline;

import playerevents.IntEvent;

import prefs.PreferenceStore;

import providers.DeferredProvider;
import providers.ProviderSet;

import resources.ResourceStrings;

import session.Session;

import source.MediaPeriodId;

import sources.ClientHolder;
import sources.ValueSource;

import stacktrace.StackTraceWriter;

import threads.PriorityThreadFactory;
import threads.TaskResult;

import player.MediaTimeline;
import player.TimelinePeriod;

import tracerconfig.TracerConfig;

import tracercore.LibraryInfo;
import tracercore.TracerContext;

import updates.StateUpdate;

/**
 * Fields are public and final, so a job is fixed at construction; running the same instance again
 * repeats it with the same target and argument, since nothing in run() resets or consumes them.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(); 0 to 28 are explicit cases, and any other value, negative ones
     * included, reaches the default branch.
     */
    public final int taskId;
    /**
     * Receiver of the job; its required type depends on taskId, for example PriorityThreadFactory
     * for 18 and a List of StateObserver for 22.
     */
    public final Object target;
    /**
     * Payload handed to the job, also typed by taskId, such as the Runnable to execute for 18 or
     * the StateUpdate whose value is broadcast for 22.
     */
    public final Object argument;

    /**
     * Stores the three values without checking that target and argument suit taskId; a mismatch
     * shows up only later, as a ClassCastException thrown from run().
     */
    public TaskDispatcher(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Job 14: installs provider as the delegate of a DeferredProvider and passes it to the handler
     * that was waiting for it. The EMPTY check comes first, so a second call, once delegate holds
     * a real provider, goes to Errors.illegalState instead of replacing it.
     */
    private final void completeProvider() {
        DeferredProvider deferredProvider = (DeferredProvider) this.target;
        Provider provider = (Provider) this.argument;
        if (deferredProvider.delegate == DeferredProvider.EMPTY) {
            ProviderHandler handler;
            synchronized (deferredProvider) {
                // Handler and delegate change in one synchronized block, so code that also locks
                // deferredProvider sees either the old pair or the new one; clearing the handler
                // field drops the object's reference to it once it has been taken.
                handler = deferredProvider.handler;
                deferredProvider.handler = null;
                deferredProvider.delegate = provider;
            }
            // The handler runs after the monitor is released, so its own work never blocks other
            // threads waiting on deferredProvider.
            handler.handle(provider);
            return;
        }
        Errors.illegalState("provide() can be called only once.");
    }

    /**
     * Job 15: adds a provider to a ProviderSet, which works in two modes chosen by whether values
     * is null. While it is null, the provider is queued unresolved in pending; once values exists,
     * the provider is resolved on the spot with get() and only its result is stored.
     */
    private final void addProvider() {
        ProviderSet providerSet = (ProviderSet) this.target;
        Provider provider = (Provider) this.argument;
        // Holding the set's monitor across the null check and the add keeps them from interleaving
        // with another thread that changes values under the same monitor.
        synchronized (providerSet) {
            if (providerSet.values == null) {
                providerSet.pending.add(provider);
            } else {
                // provider.get() runs while the monitor is held, so a slow provider delays every
                // other thread adding to this set.
                providerSet.values.add(provider.get());
            }
        }
    }

    /**
     * Job 16: the key is only checked for null through getClass, which throws before any consent
     * work starts. The enabled flag from the consent update is then handed to the analytics client
     * obtained from AnalyticsHolder.instance.
     */
    private final void applyConsent() {
        Map.Entry entry = (Map.Entry) this.target;
        ConsentUpdate consentUpdate = (ConsentUpdate) this.argument;
        ((AnalyticsKey) entry.getKey()).getClass();
        boolean enabled = consentUpdate.settings.enabled;
        synchronized (AnalyticsHolder.class) {
            // Preconditions.checkNotNull throws NullPointerException if AnalyticsHolder.instance
            // has not been set yet. The lock on AnalyticsHolder.class keeps the lookup and the
            // call to client.a together against other code locking that class.
            zzez client = Preconditions.checkNotNull(AnalyticsHolder.instance).api.client;
            client.a(new u7(client, enabled));
        }
    }

    /**
     * Dispatches on taskId; each case casts target and argument, does its work and returns. The
     * surrounding try routes every throwable through sneakyThrow, so checked exceptions raised
     * inside, such as JSONException while building the crash report, leave run() unwrapped.
     */
    @Override
    public final void run() {
        try {
            // Declared here because only case 23 uses it. It starts true and is cleared when a
            // pending discontinuity leaves the period and position unchanged, or when there is no
            // discontinuity at all.
            boolean positionChanged = true;
            switch (this.taskId) {
                // Job 0: converts the paid AdValue to an estimated price and passes it to the
                // listener's callback; case 3 does the same for a MenuHolder.
                case 0:
                    AdRevenueListener revenueListener = (AdRevenueListener) this.target;
                    revenueListener.callback.onPaidEvent(AdRequestUtils.toEstimatedPrice((AdValue) this.argument));
                    return;
                // Job 1: reports a load failure for the unit held in the pair, copying the
                // library's error code and message into an AdLoadError of kind FAILED_TO_LOAD.
                case 1:
                    CallbackPair failurePair = (CallbackPair) this.target;
                    AdError adError = (LoadAdError) this.argument;
                    AdUnitResultHandler adUnitResultHandler = (AdUnitResultHandler) failurePair.handler;
                    AdUnit failedUnit = (AdUnit) failurePair.target;
                    AdLoadError failureKind = AdLoadError.FAILED_TO_LOAD;
                    adUnitResultHandler.onLoadFailed(failedUnit, new AdLoadError(failureKind, adError.getCode(), adError.getMessage()));
                    return;
                // Job 2: handles a finished rewarded load. A null ad gives a null LoadResult
                // rather than an exception; otherwise the result carries the estimated price read
                // from the ad together with the text form of its ResponseInfo.
                case 2:
                    CallbackPair successPair = (CallbackPair) this.target;
                    RewardedAd rewardedAd = (RewardedAd) this.argument;
                    ResultReceiver resultReceiver = (AdUnit) successPair.target;
                    LoadResult loadResult;
                    if (rewardedAd == null) {
                        loadResult = null;
                    } else {
                        Waterfall.Result.EstimatedPrice price = AdRequestUtils.extractEstimatedPrice(new String[]{"zzb", "zza", "b", "k", "ae"},
                                rewardedAd);
                        ResponseInfo responseInfo = rewardedAd.getResponseInfo();
                        loadResult = new LoadResult(price, responseInfo.toString());
                    }
                    // The result is stored on the unit before onLoadSucceeded runs, so the unit
                    // already holds it when the handler is notified.
                    resultReceiver.setResult(loadResult);
                    ((AdUnitResultHandler) successPair.handler).onLoadSucceeded(resultReceiver, loadResult);
                    return;
                case 3:
                    MenuHolder menuHolder = (MenuHolder) this.target;
                    menuHolder.callback.onPaidEvent(AdRequestUtils.toEstimatedPrice((AdValue) this.argument));
                    return;
                // Job 4: stores a new Integer value in tracker.f and, only when it differs from
                // the previous one, pushes it to the player. Renderer message 10 is sent with
                // first arguments 1 and 2, then listener event 21 carries the new value in an
                // IntEvent.
                case 4:
                    qg_2 tracker = (qg_2) this.target;
                    Object newValue = this.argument;
                    Object oldValue = tracker.f;
                    tracker.f = newValue;
                    // Even an equal value is written first, but it causes no messages. On a
                    // change, the old value must be an Integer, because it is cast and unboxed
                    // before the messages go out.
                    if (!oldValue.equals(newValue)) {
                        PlayerImpl player = ((PlayerOwner) tracker.e).player;
                        ((Integer) oldValue).intValue();
                        Integer sessionId = (Integer) newValue;
                        int sessionIdValue = sessionId;
                        // Runs before either message is sent, so if it throws, neither the
                        // renderers nor the listeners receive the new value.
                        player.verifyApplicationThread();
                        player.sendRendererMessage(1, 10, sessionId);
                        player.sendRendererMessage(2, 10, sessionId);
                        player.listeners.sendEvent(21, new IntEvent(sessionIdValue, 2));
                    }
                    return;
                // Job 5: registers a MultiRoleReceiver for connectivity changes on the given
                // context, built around menuPresenter; job 6 expects a receiver of that same
                // shape, whose owner is a MenuPresenter. Each run registers another receiver, so
                // running it twice on one context delivers every change twice.
                case 5:
                    MenuPresenter menuPresenter = (MenuPresenter) this.target;
                    Context context = (Context) this.argument;
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    context.registerReceiver(new MultiRoleReceiver(menuPresenter, 8), intentFilter);
                    return;
                // Job 6: classifies the current connection into an integer code and delivers it to
                // the receiver's presenter. The code is 0 when there is no ConnectivityManager,
                // the lookup is refused, or an NR link runs below Q. It is 1 when nothing is
                // connected; otherwise it depends on the transport and, for mobile links, on the
                // radio subtype.
                case 6:
                    MultiRoleReceiver receiver = (MultiRoleReceiver) this.target;
                    Context receiverContext = (Context) this.argument;
                    MenuPresenter presenter = (MenuPresenter) receiver.owner;
                    ConnectivityManager connectivityManager = (ConnectivityManager) receiverContext.getSystemService("connectivity");
                    // maps the active connection to a network type code
                    int networkType = 8;
                    // The labeled block lets every early result break out to the single delivery
                    // step after it, instead of returning past it.
                    resolve:
                    {
                        if (connectivityManager == null) {
                            networkType = 0;
                            break resolve;
                        }
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException denied) {
                            networkType = 0;
                            break resolve;
                        }
                        // A network that exists but is not connected, such as one still
                        // connecting, counts as code 1, the same as having no network.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                            break resolve;
                        }
                        int type = activeNetworkInfo.getType();
                        // Mobile, mobile DUN and mobile HIPRI are grouped and classified by
                        // subtype below; any other type is decided here. For example, TYPE_WIFI
                        // gives 2 and TYPE_ETHERNET gives 7.
                        if (type != ConnectivityManager.TYPE_MOBILE && type != ConnectivityManager.TYPE_MOBILE_DUN
                                && type != ConnectivityManager.TYPE_MOBILE_HIPRI) {
                            if (type == ConnectivityManager.TYPE_WIFI) {
                                networkType = 2;
                            } else if (type == ConnectivityManager.TYPE_WIMAX) {
                                networkType = 5;
                            } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                                networkType = 7;
                            }
                            break resolve;
                        }
                        // Subtypes fall into bands: GPRS and EDGE give 3, the listed CDMA, UMTS
                        // and HSPA families give 4, and LTE gives 5. IWLAN gives 2, like Wi-Fi,
                        // and any unlisted subtype, including unknown, gives 6. For example, HSPAP
                        // lands in the 4 band.
                        switch (activeNetworkInfo.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                                networkType = 3;
                                break;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                networkType = 4;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                networkType = 5;
                                break;
                            case TelephonyManager.NETWORK_TYPE_IWLAN:
                                networkType = 2;
                                break;
                            case TelephonyManager.NETWORK_TYPE_NR:
                                // NR is reported as 9 only from Q on; on older SDK levels the same
                                // subtype yields 0.
                                if (Platform.SDK_LEVEL >= Build.VERSION_CODES.Q) {
                                    networkType = 9;
                                } else {
                                    networkType = 0;
                                }
                                break;
                            default:
                                networkType = 6;
                                break;
                        }
                    }
                    // From API level S on, a code of 5, which both LTE and WiMAX produce, is not
                    // delivered directly; NetworkTypeHelper.resolve gets the context and presenter
                    // instead. For example, Wi-Fi on S gives 2 and goes straight to
                    // onNetworkTypeChanged, as does LTE below S.
                    if (Platform.SDK_LEVEL < Build.VERSION_CODES.S || networkType != 5) {
                        presenter.onNetworkTypeChanged(networkType);
                    } else {
                        NetworkTypeHelper.resolve(receiverContext, presenter);
                    }
                    return;
                // Job 7: points the controller's session at a new Uri and prepares it. A null
                // session makes the job do nothing beyond the Uri check.
                case 7:
                    PlaybackController playbackController = (PlaybackController) this.target;
                    Uri uri = (Uri) this.argument;
                    // This null check sits outside the try below, so a null Uri leaves run()
                    // through sneakyThrow instead of reaching the controller's onError.
                    uri.getClass();
                    try {
                        PlaybackSession playbackSession = playbackController.session;
                        if (playbackSession != null) {
                            try {
                                // If setSource throws, the error is dropped and source keeps its
                                // previous value, but prepare() is still attempted with whatever
                                // source the session already has.
                                playbackSession.setSource(uri);
                                playbackSession.source = uri;
                            } catch (Throwable ignored) {
                            }
                            try {
                                playbackSession.prepare();
                            } catch (Exception prepareError) {
                                WrappedError wrappedError = new WrappedError(prepareError);
                                // Errors from prepare() reach the listener's controller only while
                                // the session has not been released and a listener is set;
                                // otherwise they are dropped.
                                if (!playbackSession.released.get()) {
                                    SessionListener sessionListener = playbackSession.listener;
                                    if (sessionListener != null) {
                                        sessionListener.controller.onError(wrappedError);
                                    }
                                }
                            }
                        }
                    } catch (Throwable playbackError) {
                        // Reached for anything thrown outside the two guarded calls, including
                        // from the listener's onError; it is logged and then reported to the
                        // controller.
                        DebugLog.log(playbackError);
                        playbackController.onError(new WrappedError(playbackError));
                    }
                    return;
                // Job 8: builds and uploads a non-fatal crash report for the throwable, or records
                // that reporting is off. The report holds the recent log lines, tags, device facts
                // and pending drop records. If the upload fails, the drop records go back to the
                // store.
                case 8:
                    CrashReporter reporter = (CrashReporter) this.target;
                    Throwable crash = (Throwable) this.argument;
                    // Null checks on the reporter and the throwable, so a null one fails here
                    // before any work.
                    reporter.getClass();
                    crash.getClass();
                    TracerContext tracerContext = reporter.tracer;
                    String logTag = "Tracer";
                    // An already disabled context, a missing config or a disabled config each lead
                    // to the log line and reporter.disabled at the end. Later calls then stop at
                    // this first check.
                    if (!tracerContext.disabled) {
                        TracerConfig config = tracerContext.config();
                        if (config != null && !config.isDisabled()) {
                            // A rate limit ends this report after logging but changes no disabled
                            // flag, so the next crash is tried again.
                            if (reporter.limiter.isLimited()) {
                                Log.e(logTag, "Feature CRASH_REPORT limited");
                                return;
                            }
                            // uploads the throwable as a non-fatal crash report
                            MultiRoleHolder uploader = reporter.uploader;
                            ValueHolder logBuffer = reporter.logBuffer;
                            List logLines;
                            // The ring buffer is copied while its own monitor is held, so lines
                            // appended concurrently cannot change it mid-copy; the copy is used
                            // later without the lock.
                            synchronized ((RingBuffer) logBuffer.value) {
                                logLines = CollectionsKt.toList((RingBuffer) logBuffer.value);
                            }
                            TracerContext tagSource = reporter.tracer;
                            tagSource.getClass();
                            TagStore tagStore = tagSource.tags;
                            tagStore.getClass();
                            List tagList = CollectionsKt.createListBuilder();
                            // Tags are flattened to key=value strings under a lock on the entries
                            // map; for example, key user with value 42 becomes user=42.
                            synchronized (tagStore.entries) {
                                for (Map.Entry entry : (Set<Map.Entry>) tagStore.entries.entrySet()) {
                                    tagList.add((String) entry.getKey() + "=" + (String) entry.getValue());
                                }
                            }
                            List tags = CollectionsKt.build(tagList);
                            String libToken;
                            // The library token comes from the config's appToken. A null or
                            // disabled config, a null token, or any exception while reading it
                            // logs the same message and ends the job without an upload, since the
                            // upload URL always carries this token.
                            try {
                                TracerContext tokenSource = (TracerContext) uploader.primary;
                                TracerConfig libConfig = tokenSource.config();
                                if (libConfig != null) {
                                    if (libConfig.isDisabled()) {
                                        libConfig = null;
                                    }
                                    if (libConfig != null) {
                                        libToken = libConfig.appToken();
                                    } else {
                                        libToken = null;
                                    }
                                } else {
                                    libToken = null;
                                }
                                if (libToken == null) {
                                    throw new IllegalStateException("No lib token");
                                }
                            } catch (Exception missingToken) {
                                Log.e(logTag, "No lib token");
                                return;
                            }
                            Context tokenContext = ((TracerContext) uploader.primary).context;
                            String hostToken;
                            // The host token is read first by reflection, from the static INSTANCE
                            // of a class loaded by name. If that class or method is absent or the
                            // call fails, it falls back to the tracer_app_token string resource; a
                            // null result, or one equal to the constant shown, counts as no token.
                            try {
                                Class<?> tracerClass = Class.forName("ru.ok.tracer.Tracer");
                                Field instanceField = tracerClass.getField("INSTANCE");
                                hostToken = (String) tracerClass.getMethod("getAppToken", (Class<?>[]) null)
                                        .invoke(instanceField.get(null), (Object[]) null);
                            } catch (Exception reflectionError) {
                                String hostPackage = tokenContext.getPackageName();
                                Intrinsics.checkNotNull(hostPackage);
                                hostToken = ResourceStrings.find(tokenContext, "tracer_app_token");
                                if (hostToken == null || hostToken.equals("0000000000000000000000000000000000000000000")) {
                                    hostToken = null;
                                }
                            }
                            TracerContext infoSource = (TracerContext) uploader.primary;
                            Context appContext = infoSource.context;
                            LibraryInfo libraryInfo = (LibraryInfo) infoSource.libraryInfo.getValue();
                            String sessionUuid = Session.uuid;
                            Date date = new Date();
                            // An empty tag list becomes null so the tags key is left out, because
                            // org.json removes a key whose value is put as null; the same happens
                            // to buildUuid below.
                            if (tags.isEmpty()) {
                                tags = null;
                            }
                            PackageManager packageManager = appContext.getPackageManager();
                            String packageName = appContext.getPackageName();
                            PackageInfo packageInfo = PackageCompat.getPackageInfo(packageManager, packageName);
                            String appPackage = appContext.getPackageName();
                            Intrinsics.checkNotNull(appPackage);
                            String mappingUuid = ResourceStrings.find(appContext, "tracer_mapping_uuid");
                            // A mapping uuid equal to the constant shown is treated as missing,
                            // which leaves buildUuid out of the JSON.
                            if (mappingUuid != null && mappingUuid.equals("00000000-0000-0000-0000-000000000000")) {
                                mappingUuid = null;
                            }
                            JSONObject uploadBean = new JSONObject();
                            uploadBean.put("packageName", packageInfo.packageName);
                            uploadBean.put("versionName", packageInfo.versionName);
                            uploadBean.put("versionCode", androidx.core.view.d_2.f(packageInfo));
                            uploadBean.put("buildUuid", mappingUuid);
                            uploadBean.put("sessionUuid", sessionUuid);
                            uploadBean.put("device", Build.MODEL);
                            // Double-checked caching: the unlocked read serves the common case,
                            // and the second read under DeviceId.lock lets only one thread call
                            // DeviceId.create, with later reports reusing the cached value.
                            String deviceId = DeviceId.cached;
                            if (deviceId == null) {
                                synchronized (DeviceId.lock) {
                                    deviceId = DeviceId.cached;
                                    if (deviceId == null) {
                                        Context applicationContext = appContext.getApplicationContext();
                                        deviceId = DeviceId.create(applicationContext);
                                        DeviceId.cached = deviceId;
                                    }
                                }
                            }
                            uploadBean.put("deviceId", deviceId);
                            uploadBean.put("vendor", Build.MANUFACTURER);
                            uploadBean.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
                            // getMyMemoryState fills in importance for this process. Any level
                            // other than foreground or visible, such as a process running only a
                            // foreground service, marks the report inBackground.
                            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                            ActivityManager.getMyMemoryState(processInfo);
                            int importance = processInfo.importance;
                            uploadBean.put("inBackground", !(importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                                    || importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE));
                            // If ConnectionInfo.describe throws, the report still goes out with
                            // connection set to UNKNOWN.
                            String connection = "UNKNOWN";
                            try {
                                connection = ConnectionInfo.describe(appContext);
                            } catch (Exception connectionError) {
                            }
                            uploadBean.put("connection", connection);
                            String androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                            String product = Build.PRODUCT;
                            int emulator;
                            // A product name of sdk or google_sdk, or a missing android_id, marks
                            // the device as an emulator; the flag only feeds the root check below.
                            if (!"sdk".equals(product) && !"google_sdk".equals(product) && androidId != null) {
                                emulator = 0;
                            } else {
                                emulator = 1;
                            }
                            String buildTags = Build.TAGS;
                            boolean rooted;
                            // Rooted is true when /system/app/Superuser.apk exists on any device,
                            // or, on a non-emulator, when the build tags contain test-keys or
                            // /system/xbin/su exists. For example, an emulator with su present and
                            // test-keys in its tags is reported as not rooted.
                            if ((emulator != 0 || buildTags == null || !StringsKt.contains(buildTags, "test-keys", false))
                                    && !new File("/system/app/Superuser.apk").exists()) {
                                File suBinary = new File("/system/xbin/su");
                                if (emulator != 0 || !suBinary.exists()) {
                                    rooted = false;
                                } else {
                                    rooted = true;
                                }
                            } else {
                                rooted = true;
                            }
                            uploadBean.put("isRooted", rooted);
                            JSONObject properties = new JSONObject();
                            // The XXX pattern adds a zone offset such as +03:00 or Z, and
                            // Locale.US keeps the digits ASCII whatever the device locale.
                            String formattedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date);
                            properties.put("date", formattedDate);
                            properties.put("board", Build.BOARD);
                            properties.put("brand", Build.BRAND);
                            // Supported ABIs are joined into one string, for example arm64-v8a,
                            // armeabi-v7a.
                            properties.put("cpuABI", TextUtils.join(", ", Build.SUPPORTED_ABIS));
                            properties.put("device", Build.DEVICE);
                            properties.put("manufacturer", Build.MANUFACTURER);
                            properties.put("model", Build.MODEL);
                            properties.put("cpuCount", String.valueOf(Runtime.getRuntime().availableProcessors()));
                            properties.put("osVersionSdkInt", String.valueOf(Build.VERSION.SDK_INT));
                            properties.put("osVersionRelease", Build.VERSION.RELEASE);
                            uploadBean.put("properties", properties);
                            JSONArray tagArray;
                            if (tags != null) {
                                tagArray = new JSONArray();
                                ListIterator tagIterator = tags.listIterator(0);
                                while (tagIterator.hasNext()) {
                                    tagArray.put((String) tagIterator.next());
                                }
                            } else {
                                tagArray = null;
                            }
                            uploadBean.put("tags", tagArray);
                            JSONObject libraryJson = new JSONObject();
                            libraryJson.put("packageName", libraryInfo.packageName);
                            libraryJson.put("versionName", libraryInfo.versionName);
                            libraryJson.put("buildUuid", libraryInfo.buildUuid);
                            libraryJson.put("environment", libraryInfo.environment);
                            uploadBean.put("libraryInfo", libraryJson);
                            String uploadJson = uploadBean.toString();
                            StringBuilder traceBuilder = new StringBuilder();
                            StackTraceElement[] stackTrace = crash.getStackTrace();
                            // The throwable is written as text into traceBuilder with a fresh
                            // IdentityHashMap for this report; the bytes made from that text
                            // become the stackTrace part.
                            StackTraceWriter.append(crash, traceBuilder, 0, "", stackTrace, 0, new IdentityHashMap<>());
                            byte[] traceBytes = z1_2.G(traceBuilder.toString());
                            String logText;
                            // Log lines are joined with a newline after each, so lines a and b
                            // become a, newline, b, newline. No lines means no logs part at all.
                            if (logLines.isEmpty()) {
                                logText = null;
                            } else {
                                StringBuilder logBuilder = new StringBuilder();
                                Iterator logIterator = logLines.iterator();
                                while (logIterator.hasNext()) {
                                    logBuilder.append(logIterator.next()).append('\n');
                                }
                                logText = logBuilder.toString();
                            }
                            byte[] logBytes;
                            if (logText != null) {
                                logBytes = z1_2.G(logText);
                            } else {
                                logBytes = null;
                            }
                            // Drop records are claimed for this upload. Two states return an empty
                            // collection without locking: a LoadedState with no items, and a
                            // SendingState. Otherwise the state is read again under the store
                            // lock, because another thread may have changed it since the unlocked
                            // check.
                            TracerContext dropSource = (TracerContext) uploader.primary;
                            DropStore dropStore = (DropStore) dropSource.drops.lazy.getValue();
                            StateBase dropState = dropStore.state;
                            Collection dropRecords;
                            collectDrops:
                            {
                                if (dropState instanceof LoadedState && ((LoadedState) dropState).items.isEmpty()) {
                                    dropRecords = java.util.Collections.EMPTY_LIST;
                                } else if (dropState instanceof SendingState) {
                                    dropRecords = java.util.Collections.EMPTY_LIST;
                                } else {
                                    synchronized (dropStore.lock) {
                                        StateBase currentState = dropStore.state;
                                        List pendingDrops;
                                        // An UnloadedState is read from storage, a LoadedState
                                        // hands over its items and a SendingState yields nothing.
                                        // Any other subclass raises NoWhenBranchMatchedException.
                                        if (currentState instanceof UnloadedState) {
                                            pendingDrops = dropStore.readAll();
                                        } else {
                                            if (!(currentState instanceof LoadedState)) {
                                                if (!(currentState instanceof SendingState)) {
                                                    throw new kotlin.NoWhenBranchMatchedException();
                                                }
                                                dropRecords = java.util.Collections.EMPTY_LIST;
                                                break collectDrops;
                                            }
                                            pendingDrops = ((LoadedState) currentState).items;
                                        }
                                        // Non-empty records are moved to sendingFile and the state
                                        // becomes SendingState, so a concurrent report takes the
                                        // unlocked empty path instead of sending them again. An
                                        // empty result leaves the store in an empty LoadedState.
                                        if (!pendingDrops.isEmpty()) {
                                            dropStore.file.renameTo(dropStore.sendingFile);
                                            dropStore.state = new SendingState(pendingDrops);
                                        } else {
                                            dropStore.state = new LoadedState(java.util.Collections.EMPTY_LIST);
                                        }
                                        dropRecords = pendingDrops;
                                    }
                                }
                            }
                            Collection dropsToSend;
                            // An empty collection becomes null so no drops part is added;
                            // otherwise each record becomes a JSON object with event, reason and
                            // count.
                            if (!dropRecords.isEmpty()) {
                                dropsToSend = dropRecords;
                            } else {
                                dropsToSend = null;
                            }
                            String dropsJson;
                            if (dropsToSend != null) {
                                JSONArray dropArray = new JSONArray();
                                for (DropRecord dropRecord : (Collection<DropRecord>) dropsToSend) {
                                    JSONObject dropJson = new JSONObject();
                                    dropJson.put("event", dropRecord.event);
                                    dropJson.put("reason", dropRecord.reason);
                                    dropJson.put("count", dropRecord.count);
                                    dropArray.put(dropJson);
                                }
                                dropsJson = dropArray.toString();
                            } else {
                                dropsJson = null;
                            }
                            // crashToken is always added; crashHostAppToken is added only when a
                            // host token was found above.
                            Uri.Builder uriBuilder = Uri.parse("https://sdk-api.apptracer.ru").buildUpon()
                                    .appendEncodedPath("api/crash/upload").appendQueryParameter("crashToken", libToken);
                            if (hostToken != null) {
                                uriBuilder.appendQueryParameter("crashHostAppToken", hostToken);
                            }
                            String uploadUrl = uriBuilder.toString();
                            // Parts go out in this order: three plain fields, the stack trace, the
                            // JSON bean, then logs and drops when present.
                            MultipartBuilder multipart = new MultipartBuilder(0);
                            multipart.addField("type", "NON_FATAL");
                            multipart.addField("format", "JVM_STACKTRACE");
                            multipart.addField("severity", "NON_FATAL");
                            multipart.addPart("stackTrace", "stack.gzip", new ByteBody("application/octet-stream", traceBytes));
                            multipart.addPart("uploadBean", null, Bodies.text("application/json; charset=utf-8", uploadJson));
                            if (logBytes != null) {
                                multipart.addPart("logs", "logs.gzip", new ByteBody("application/octet-stream", logBytes));
                            }
                            if (dropsJson != null) {
                                multipart.addPart("drops", "drops.json", Bodies.text("application/json", dropsJson));
                            }
                            // The boundary is twelve dashes plus a random long as sixteen hex
                            // digits. Formatter prints a negative Long in x form as its unsigned
                            // value, so every boundary has the same length; a value of 255 gives
                            // ------------00000000000000ff.
                            MultipartBody body = new MultipartBody(String.format("------------%016x",
                                    Arrays.copyOf(new Object[]{Long.valueOf(kotlin.random.Random.Default.nextLong())}, 1)),
                                    CollectionsKt.toList(multipart.parts));
                            MultiRoleHolder request = new MultiRoleHolder(uploadUrl, body);
                            IOException failure;
                            try {
                                // The client is obtained lazily from the secondary holder. An
                                // IOException from execute or from the status check is caught
                                // below, while any other throwable leaves run().
                                HttpResponse response = ((HttpClient) ((ClientHolder) uploader.secondary).client
                                        .getValue()).execute(request);
                                try {
                                    int code = response.code;
                                    String message = response.message;
                                    ByteBody responseBody = response.body;
                                    String contentType = responseBody.contentType;
                                    // The body is decoded and logged through the tertiary logger
                                    // before the status is checked, so error responses are logged
                                    // too.
                                    String responseText = StringsKt.decodeToString(responseBody.bytes);
                                    ((ResponseLogger) uploader.tertiary).log(contentType, responseText);
                                    // Any status but 200, including other 2xx codes such as 201,
                                    // counts as a failure and becomes an IOException.
                                    if (code != 200) {
                                        throw new IOException("HTTP " + code + " " + message);
                                    }
                                    kotlin.io.CloseableKt.closeFinally(response, null);
                                    return;
                                } catch (Throwable responseError) {
                                    kotlin.io.CloseableKt.closeFinally(response, responseError);
                                    throw responseError;
                                }
                            } catch (IOException uploadError) {
                                failure = uploadError;
                            }
                            // The records claimed above are handed to restore, so a later report
                            // can send them again.
                            Log.e("ru.ok.tracer", "Tracer crash report failed", failure);
                            TracerContext restoreSource = (TracerContext) uploader.primary;
                            ((DropStore) restoreSource.drops.lazy.getValue()).restore(dropRecords);
                            return;
                        }
                        // Reached when config is missing or disabled; flagging the context makes
                        // later calls skip the config lookup.
                        tracerContext.disabled = true;
                    }
                    Log.d(logTag, "Tracer is disabled");
                    reporter.disabled = true;
                    return;
                // Jobs 9 and 10 only forward their two values to static helpers, and whatever
                // those throw leaves run() through sneakyThrow.
                case 9:
                    AdRequest.b((w1_2) this.target, (RequestExtension.Builder) this.argument);
                    return;
                case 10:
                    SessionManager.a((SessionManager) this.target, (Context) this.argument);
                    return;
                // Job 11: starts the SDK on the given context in a fixed order. The whole sequence
                // is inside one try, so a throwable at any step is logged by SdkLog.error and the
                // remaining steps are skipped without the caller seeing an error.
                case 11:
                    w1_2 sdk = (w1_2) this.target;
                    Context sdkContext = (Context) this.argument;
                    try {
                        Debugger.setup(sdkContext);
                        AdLoadState adLoadState = sdk.f;
                        PreferenceStore preferenceStore = new PreferenceStore(
                                Objects.requireNonNull(PreferenceManager.getDefaultSharedPreferences(sdkContext)), 13);
                        adLoadState.consentPrefs = preferenceStore;
                        m2_2 networkStore = sdk.k;
                        networkStore.getClass();
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(sdkContext);
                        // The change listener is registered before the initial reads, so a
                        // preference that changes during the loop is still delivered rather than
                        // lost.
                        defaultSharedPreferences.registerOnSharedPreferenceChangeListener((b2_2) networkStore.b);
                        String[] preferenceKeys = m2_2.e;
                        // The loop reads exactly the first seven keys of m2_2.e, passing each one
                        // with the same preferences object to networkStore.b.
                        for (int keyIndex = 0; keyIndex < 7; keyIndex++) {
                            networkStore.b(defaultSharedPreferences, preferenceKeys[keyIndex]);
                        }
                        xe_2 startFlag = sdk.n;
                        // compareAndSet lets only the first run that sees false submit the start
                        // task. If execute throws, the failure is ignored and the flag stays set,
                        // so no later run submits it.
                        if (((AtomicBoolean) startFlag.a).compareAndSet(false, true)) {
                            ExecutorHolder executorHolder = z1_2.b();
                            z0_2 startTask = new z0_2(1, sdkContext, startFlag);
                            try {
                                executorHolder.executor.execute(startTask);
                            } catch (Throwable executionError) {
                            }
                        }
                        i2_2 sessionStore = sdk.C;
                        d_2 eventRelay = sessionStore.c;
                        Objects.requireNonNull(eventRelay);
                        sessionStore.a(new f2_2(eventRelay, 0));
                        // The first-launch time is resolved only while sdk.z is 0. A stored 0
                        // means nothing was saved yet, so the current time is written once and
                        // every later process start reads that same value back.
                        if (sdk.z == 0L) {
                            SharedPreferences launchPreferences = PrefsProvider.get(sdkContext);
                            long firstLaunch = storage.Base64Codec.getLong(launchPreferences, "first_app_launch_ms", 0L);
                            if (firstLaunch == 0L) {
                                firstLaunch = System.currentTimeMillis();
                                storage.Base64Codec.putLong(launchPreferences, "first_app_launch_ms", firstLaunch);
                            }
                            sdk.z = firstLaunch;
                        }
                        // The remaining calls run in order once the launch time is known. The
                        // final coroutine is launched on AdScopes.scope with the default start
                        // mode, so this job returns without waiting for it.
                        sdk.r.initialize(sdkContext);
                        NetworkRegistry.registerCoreNetworks();
                        NetworkRegistry.initializeNetworksAsync(sdkContext, null);
                        sdk.i();
                        sdk.C.c();
                        SdkLog.debug("BidMachine", "Init Kt");
                        BuildersKt.launch(AdScopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaInitCoroutine(2, null, 0));
                    } catch (Throwable initError) {
                        SdkLog.error(initError);
                    }
                    return;
                // Job 12: copies model and hwv into the init request only when present, since
                // generated protobuf setters throw NullPointerException on null strings.
                case 12:
                    DeviceInfo deviceInfo = (DeviceInfo) this.target;
                    InitRequest.Builder requestBuilder = (InitRequest.Builder) this.argument;
                    String model = deviceInfo.getModel();
                    if (model != null) {
                        requestBuilder.setModel(model);
                    }
                    String hwv = deviceInfo.getHWV();
                    if (hwv != null) {
                        requestBuilder.setHwv(hwv);
                    }
                    return;
                // Job 13: reads valueSource.current() at run time, not when the job was built, and
                // passes it to the consumer.
                case 13:
                    ValueSource valueSource = (ValueSource) this.target;
                    ((ValueConsumer) this.argument).accept(valueSource.current());
                    return;
                case 14:
                    completeProvider();
                    return;
                case 15:
                    addProvider();
                    return;
                case 16:
                    applyConsent();
                    return;
                case 17:
                    k_2.a((com.vungle.ads.internal.load.l_2) this.target, (Throwable) this.argument);
                    return;
                // Job 18: prepares the current thread before running the wrapped task. Priority
                // and, when set, the StrictMode policy apply to the calling thread, so they are
                // set here where the task runs; a null policy leaves the thread's existing policy
                // in place.
                case 18:
                    PriorityThreadFactory threadFactory = (PriorityThreadFactory) this.target;
                    Runnable runnable = (Runnable) this.argument;
                    android.os.Process.setThreadPriority(threadFactory.priority);
                    StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    runnable.run();
                    return;
                // Job 19: completes taskResult with the callable's value or with its Exception. An
                // Error is not caught here, so it leaves run() through sneakyThrow without
                // completing taskResult.
                case 19:
                    Callable callable = (Callable) this.target;
                    AbstractResult taskResult = (TaskResult) ((ValueHolder) this.argument).value;
                    try {
                        taskResult.set(callable.call());
                        return;
                    } catch (Exception callError) {
                        taskResult.setException(callError);
                        return;
                    }
                // Job 20: any throwable from onResult, Errors included, is swallowed, so a failing
                // callback never leaves run().
                case 20:
                    ResultCallback resultCallback = (ResultCallback) this.target;
                    Result result = (Result) this.argument;
                    try {
                        resultCallback.onResult(result);
                        return;
                    } catch (Throwable callbackError) {
                        return;
                    }
                case 21:
                    ((TaskContinuation) this.target).dispatch((Signal) this.argument);
                    return;
                // Job 22: observers get stateUpdate.value in list order; if one throws, the loop
                // stops and the rest are skipped. The list is iterated directly, so changing it
                // during the loop throws ConcurrentModificationException for list types that check
                // for it.
                case 22:
                    List<StateObserver> observers = (List) this.target;
                    StateUpdate stateUpdate = (StateUpdate) this.argument;
                    for (StateObserver observer : observers) {
                        observer.onChanged(stateUpdate.value);
                    }
                    return;
                // Job 23: applies a batch from update to the player. update.c is subtracted from
                // pendingOperationAcks, and a discontinuity flagged by update.d is remembered with
                // reason update.e, a later flagged update replacing it. The new playback info is
                // applied only when the count reaches 0, so earlier batches only adjust the count
                // and leave their discontinuity pending.
                case 23:
                    PlayerImpl playerImpl = (PlayerImpl) this.target;
                    gy1 update = (gy1) this.argument;
                    playerImpl.pendingOperationAcks -= update.c;
                    if (update.d) {
                        playerImpl.pendingDiscontinuityReason = update.e;
                        playerImpl.hasPendingDiscontinuity = true;
                    }
                    if (playerImpl.pendingOperationAcks == 0) {
                        MediaTimeline newTimeline = ((PlaybackInfo) update.f).timeline;
                        // The masking index and position are reset only on a change from a
                        // non-empty timeline to an empty one.
                        if (!playerImpl.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                            playerImpl.maskingWindowIndex = -1;
                            playerImpl.maskingWindowPositionMs = 0;
                        }
                        // A non-empty timeline must be a PlaylistTimeline with one child per media
                        // source holder; checkState throws on a count mismatch, and each holder
                        // then receives the child at its own index.
                        if (!newTimeline.isEmpty()) {
                            List timelineList = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                            boolean sizesMatch = true;
                            if (timelineList.size() != playerImpl.mediaSourceHolders.size()) {
                                sizesMatch = false;
                            }
                            Checks.checkState(sizesMatch);
                            for (int holderIndex = 0; holderIndex < timelineList.size(); holderIndex++) {
                                ((MediaSourceHolder) playerImpl.mediaSourceHolders.get(holderIndex)).timeline = (MediaTimeline) timelineList.get(holderIndex);
                            }
                        }
                        // The discontinuity position keeps this initial value unless a pending
                        // discontinuity actually moves the playback position.
                        long discontinuityPositionUs = -9223372036854775807L;
                        if (playerImpl.hasPendingDiscontinuity) {
                            // The same period plus a requested content position equal to the
                            // current positionUs means the discontinuity moved nothing, so
                            // positionChanged is cleared.
                            if (((PlaybackInfo) update.f).periodId.equals(playerImpl.playbackInfo.periodId) && ((PlaybackInfo) update.f).requestedContentPositionUs == playerImpl.playbackInfo.positionUs) {
                                positionChanged = false;
                            }
                            if (positionChanged) {
                                // For an ad period or an empty timeline, the requested content
                                // position is used as is; otherwise the period's offset in its
                                // window is added. For example, a requested 5,000,000 us in a
                                // period starting 2,000,000 us into its window gives 7,000,000 us.
                                if (newTimeline.isEmpty() || ((PlaybackInfo) update.f).periodId.isAd()) {
                                    discontinuityPositionUs = ((PlaybackInfo) update.f).requestedContentPositionUs;
                                } else {
                                    PlaybackInfo newPlaybackInfo = (PlaybackInfo) update.f;
                                    MediaPeriodId periodId = newPlaybackInfo.periodId;
                                    long contentPositionUs = newPlaybackInfo.requestedContentPositionUs;
                                    Object periodUid = periodId.periodUid;
                                    TimelinePeriod period = playerImpl.period;
                                    newTimeline.getPeriodByUid(periodUid, period);
                                    discontinuityPositionUs = contentPositionUs + period.positionInWindowUs;
                                }
                            }
                        } else {
                            discontinuityPositionUs = -9223372036854775807L;
                            positionChanged = false;
                        }
                        // The flag is cleared before updatePlaybackInfo so the discontinuity is
                        // reported once; pendingDiscontinuityReason keeps its value until the next
                        // flagged update.
                        playerImpl.hasPendingDiscontinuity = false;
                        playerImpl.updatePlaybackInfo((PlaybackInfo) update.f, 1, positionChanged, playerImpl.pendingDiscontinuityReason, discontinuityPositionUs, -1, false);
                    }
                    return;
                // Jobs 24 to 28 each forward one media metrics event type to the matching
                // MetricsReporter method.
                case 24:
                    MetricsReporter.reportNetworkEvent((MetricsReporter) this.target, (NetworkEvent) this.argument);
                    return;
                case 25:
                    MetricsReporter.reportPlaybackMetrics((MetricsReporter) this.target, (PlaybackMetrics) this.argument);
                    return;
                case 26:
                    MetricsReporter.reportTrackChangeEvent((MetricsReporter) this.target, (TrackChangeEvent) this.argument);
                    return;
                case 27:
                    MetricsReporter.reportPlaybackStateEvent((MetricsReporter) this.target, (PlaybackStateEvent) this.argument);
                    return;
                case 28:
                    MetricsReporter.reportPlaybackErrorEvent((MetricsReporter) this.target, (PlaybackErrorEvent) this.argument);
                    return;
                // Every id not matched above, including negative ones, passes a File and a HashMap
                // to FilePreferences.a.
                default:
                    FilePreferences.a((File) this.target, (HashMap) this.argument);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw in front of it only marks this path as
            // ending.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast performs no check at run time and the original throwable is
        // thrown as is. The call site infers T as RuntimeException, which is why run() needs no
        // throws clause.
        throw (T) thrown;
    }
}
