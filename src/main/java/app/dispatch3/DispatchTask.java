/*
 * Packs many small jobs into one Runnable. Each instance holds an opcode, a payload and a target,
 * and run() casts payload and target to the types its branch expects, so a constructor call must
 * pair the opcode with matching objects. Most branches serve the analytics measurement runtime:
 * one-time startup in initializeMeasurement, consent, session id, screen reporting, service
 * reconnection and upload jobs. The rest update text-field end icons, forward ad and video
 * callbacks, resolve a service version, run a WorkManager foreground update, drain a limited
 * coroutine dispatcher or hide a loading view. Only opcode 4 reassigns payload, which is why that
 * field is not final.
 */
package app.dispatch3;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.ads.ef_2;
import com.google.android.gms.internal.ads.x9_2;
import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.consent_sdk.q7_2;
import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.i6;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.k6;
import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.pb_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzt;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.iab.vast.processor.VastAd;
import io.bidmachine.z1_2;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import ad.AdError;
import ad.AdType;
import adapter.ShowFailure;
import adcallbacks.AdCallback;
import ads.ShowListener;
import analytics.ActivityLifecycleCallbacks;
import analytics.ActivityTracker;
import analytics.AnalyticsContext;
import analytics.AppLogger;
import analytics.AppMeasurementController;
import analytics.AppSettings;
import analytics.BundleStore;
import analytics.ConsentStore;
import analytics.ControllerConnection;
import analytics.ControllerTask;
import analytics.CounterComponent;
import analytics.Flags;
import analytics.GoogleAppIdResolver;
import analytics.InstallReferrerReader;
import analytics.JobFinisher;
import analytics.LocaleInfo;
import analytics.MeasurementApp;
import analytics.MeasurementContext;
import analytics.MeasurementScope;
import analytics.MeasurementService;
import analytics.PreferenceMonitor;
import analytics.MeasurementServiceEntry;
import analytics.DelayedTask;
import analytics.ServiceCallTask;
import analytics.SessionState;
import analytics.TcfUpdateTask;
import auth.AuthCompletionListener;
import callbacks.PendingCallback;
import checks.Failures;
import common.Component;
import compat.ReceiverRegistrar;
import kotlin.coroutines.EmptyCoroutineContext;
import diagnostics.DiagnosticLog;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import com.google.common.util.concurrent.SettableFuture;
import gamesauth.AuthState;
import gamesauth.DirectExecutor;
import ignite.IgniteAuthComponent;
import interception.EventInterceptor;
import jobs.JobHandler;
import limited.DispatchHelper;
import limited.LimitedDispatcher;
import loading.LoadingPanel;
import looper.ThreadChecker;
import mapping.ErrorConverter;
import measurementlog.LogChannel;
import prefs.LongPreference;
import receivers.BatchesReceiver;
import reporting.ErrorReporter;
import reporting.ErrorType;
import textfield.ClearTextEndIconDelegate;
import textfield.DropdownMenuEndIconDelegate;
import textfield.EndIconListener;
import textfield.PasswordEndIconDelegate;
import textfield.PopupStateListener;
import threading.MainHandler;
import vast.VastController;
import vast.VastDisplay;
import workforeground.ForegroundTask;
import workforeground.ForegroundUpdater;

// Runs one of several unrelated tasks, chosen by the opcode given at construction.
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(). It is fixed for the life of the task, so one instance always
     * performs the same job each time it runs.
     */
    public final int opcode;
    /**
     * Argument object for the selected branch. Opcode 4 overwrites it with the next queued
     * Runnable, so in that branch it holds a different task on each iteration.
     */
    public Object payload;
    /**
     * Object the branch acts on. Its expected type depends on opcode, for example a
     * LimitedDispatcher for 4 or a VastController for 27 and 28.
     */
    public final Object target;

    /**
     * Builds the session id request handled by opcode 14. A null tracker fails here with
     * NullPointerException rather than later inside run().
     */
    public DispatchTask(ActivityTracker tracker, y6_2 callback) {
        this.opcode = 14;
        this.payload = callback;
        Objects.requireNonNull(tracker);
        this.target = tracker;
    }

    /**
     * Performs the startup for opcode 12. It builds the locale, session, event and controller
     * components, then initializes the bundle, consent, identity and upload stores in a fixed
     * nesting, then applies upload scheduling, consent defaults and app id bookkeeping. Each
     * nested store is checked for an earlier initialization. If one is already initialized,
     * Failures.illegalState is called with "Can't initialize twice" and the method stops at that
     * level, so a second run does none of the remaining work.
     */
    private void initializeMeasurement() {
        MeasurementApp app = (MeasurementApp) this.target;
        AppSettings settings = (AppSettings) this.payload;
        v8_2 scheduler = app.scheduler;
        AppLogger logger = app.logger;
        ConsentStore consentStore = app.consentStore;
        BundleStore bundleStore = app.bundleStore;
        MeasurementApp.ensureInitialized(scheduler);
        scheduler.n();
        AnalyticsContext analyticsContext = app.analyticsContext;
        // Each new component is assigned to app only after its own initialize call. Later steps
        // that read app.localeInfo, app.sessionState or app.controller therefore see objects that
        // are already set up.
        LocaleInfo localeInfo = new LocaleInfo(app);
        localeInfo.initialize();
        app.localeInfo = localeInfo;
        zzdb initParams = settings.remoteConfig;
        // Without remote config the start time is 0 and the runtime app id is empty. With it,
        // runtime_google_app_id still falls back to "" when the extras lack that key.
        long initTime = initParams == null ? 0L : initParams.a;
        String runtimeAppId = "";
        if (initParams != null) {
            BaseBundle extras = initParams.d;
            if (extras != null) {
                runtimeAppId = extras.getString("runtime_google_app_id", "");
            }
        }
        // SessionState receives the app instance id from settings plus the start time and runtime
        // app id worked out just above.
        SessionState sessionState = new SessionState(app, settings.appInstanceId, initTime, runtimeAppId);
        sessionState.initialize();
        app.sessionState = sessionState;
        // The event component and the controller follow the same build, initialize, then assign
        // order as the locale and session components.
        p8_2 eventComponent = new p8_2(app);
        eventComponent.p();
        app.eventComponent = eventComponent;
        AppMeasurementController controller = new AppMeasurementController(app);
        controller.initialize();
        app.controller = controller;
        // bundleOwner is captured here because the receiver registration and the remote-config
        // class check further down use its context.
        boolean bundleStoreReady = bundleStore.initialized;
        MeasurementApp bundleOwner = (MeasurementApp) bundleStore.owner;
        // An already initialized bundle store means this startup has run before. That case is
        // handled by the matching else at the very end of the method.
        if (!bundleStoreReady) {
            bundleStore.checkOnWorkerThread();
            // A zero draw is taken again once. If the second draw is also zero, a warning is
            // logged and that value is still stored as the random id.
            Random random = new SecureRandom();
            long nextLong = random.nextLong();
            if (nextLong == 0L) {
                nextLong = random.nextLong();
                if (nextLong == 0L) {
                    AppLogger ownerLogger = ((MeasurementApp) bundleStore.owner).logger;
                    MeasurementApp.ensureInitialized(ownerLogger);
                    ownerLogger.warning.log("Utils falling back to Random for random id");
                }
            }
            bundleStore.randomId.set(nextLong);
            // Each component that finishes its setup bumps this shared counter. The total is later
            // compared with componentCount to report components that never initialized.
            bundleOwner.initializedComponents.incrementAndGet();
            bundleStore.initialized = true;
            if (!consentStore.initialized) {
                // has_been_opened is read before it is written, so hasBeenOpened is false on the
                // very first launch and true afterwards. The write uses apply, so it completes
                // asynchronously.
                consentStore.prefs = ((MeasurementApp) consentStore.owner).context
                        .getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
                consentStore.hasBeenOpened = consentStore.prefs.getBoolean("has_been_opened", false);
                if (!consentStore.hasBeenOpened) {
                    SharedPreferences.Editor editor = consentStore.prefs.edit();
                    editor.putBoolean("has_been_opened", true);
                    editor.apply();
                }
                // Negative flag values are clamped through Math.max. For example, a configured
                // interval of -5 becomes 0.
                consentStore.monitor = new ys(consentStore,
                        Math.max(0L, ((Long) Flags.MONITOR_INTERVAL.get(null)).longValue()));
                ((MeasurementApp) consentStore.owner).initializedComponents.incrementAndGet();
                consentStore.initialized = true;
                SessionState identity = app.sessionState;
                // This block fills the identity SessionState with package, installer, version, app
                // name, measurement state, Google app id, safelisted events and instant-app
                // status.
                if (!identity.initialized) {
                    MeasurementApp identityApp = (MeasurementApp) identity.owner;
                    AppLogger identityLogger = identityApp.logger;
                    MeasurementApp.ensureInitialized(identityLogger);
                    identityLogger.verbose.logValues("sdkVersion bundled with app, dynamiteVersion",
                            identity.sdkVersion, identity.dynamiteVersion);
                    Context context = identityApp.context;
                    String packageName = context.getPackageName();
                    PackageManager packageManager = context.getPackageManager();
                    String versionName = "Unknown";
                    String installerPackage = "unknown";
                    int versionCode;
                    String appName;
                    // Without a PackageManager, versionCode gets Integer.MIN_VALUE as a marker,
                    // both names become "Unknown" and the installer keeps its "unknown" default.
                    if (packageManager == null) {
                        MeasurementApp.ensureInitialized(identityLogger);
                        identityLogger.error.logValue(AppLogger.safeAppId(packageName),
                                "PackageManager is null, app identity information might be inaccurate. appId");
                        versionCode = Integer.MIN_VALUE;
                        appName = "Unknown";
                        versionName = "Unknown";
                    } else {
                        try {
                            // If this lookup throws IllegalArgumentException, installerPackage
                            // keeps "unknown". A null answer becomes "manual_install".
                            installerPackage = packageManager.getInstallerPackageName(packageName);
                        } catch (IllegalArgumentException e) {
                            MeasurementApp.ensureInitialized(identityLogger);
                            identityLogger.error.logValue(AppLogger.safeAppId(packageName),
                                    "Error retrieving app installer package name. appId");
                        }
                        if (installerPackage == null) {
                            installerPackage = "manual_install";
                        } else if ("com.android.vending".equals(installerPackage)) {
                            installerPackage = "";
                        }
                        appName = "Unknown";
                        // An empty or missing label gives "Unknown". A NameNotFoundException
                        // leaves versionName and appName at "Unknown" and sets versionCode to
                        // Integer.MIN_VALUE.
                        try {
                            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                            if (packageInfo != null) {
                                CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                                if (!TextUtils.isEmpty(applicationLabel)) {
                                    appName = applicationLabel.toString();
                                } else {
                                    appName = "Unknown";
                                }
                                versionName = packageInfo.versionName;
                                versionCode = packageInfo.versionCode;
                            } else {
                                versionCode = Integer.MIN_VALUE;
                                appName = "Unknown";
                                versionName = "Unknown";
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            MeasurementApp.ensureInitialized(identityLogger);
                            identityLogger.error.logValues("Error retrieving package info. appId, appName",
                                    AppLogger.safeAppId(packageName), appName);
                            versionCode = Integer.MIN_VALUE;
                        }
                    }
                    // The identity fields are written only after all lookups, so each failed
                    // lookup leaves its default in place. installTime is always set to 0 here.
                    identity.packageName = packageName;
                    identity.installerPackage = installerPackage;
                    identity.versionName = versionName;
                    identity.versionCode = versionCode;
                    identity.appName = appName;
                    identity.installTime = 0L;
                    // The state only selects a log message here. Values without a case, such as 2
                    // or 5, log a generic disabled message plus an internal error. The same state
                    // decides below whether the resolved app id is logged.
                    int state = identityApp.getMeasurementState();
                    switch (state) {
                        case 0:
                            MeasurementApp.ensureInitialized(identityLogger);
                            identityLogger.verbose.log("App measurement collection enabled");
                            break;
                        case 1:
                            MeasurementApp.ensureInitialized(identityLogger);
                            identityLogger.info.log("App measurement deactivated via the manifest");
                            break;
                        case 3:
                            MeasurementApp.ensureInitialized(identityLogger);
                            identityLogger.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                            break;
                        case 4:
                            MeasurementApp.ensureInitialized(identityLogger);
                            identityLogger.info.log("App measurement disabled via the manifest");
                            break;
                        case 6:
                            MeasurementApp.ensureInitialized(identityLogger);
                            identityLogger.notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                            break;
                        case 7:
                            MeasurementApp.ensureInitialized(identityLogger);
                            identityLogger.info.log("App measurement disabled via the global data collection setting");
                            break;
                        case 8:
                            MeasurementApp.ensureInitialized(identityLogger);
                            identityLogger.info.log("App measurement disabled due to denied storage consent");
                            break;
                        default:
                            MeasurementApp.ensureInitialized(identityLogger);
                            identityLogger.info.log("App measurement disabled");
                            MeasurementApp.ensureInitialized(identityLogger);
                            identityLogger.internalError.log("Invalid scion state in identity");
                            break;
                    }
                    // The id is cleared first, so an IllegalStateException while resolving leaves
                    // it as "" rather than a stale value. A non-empty override skips the resolver
                    // entirely.
                    identity.googleAppId = "";
                    try {
                        String googleAppId = identity.googleAppIdOverride;
                        if (TextUtils.isEmpty(googleAppId)) {
                            googleAppId = GoogleAppIdResolver.resolve(context, identityApp.customAppId);
                        }
                        identity.googleAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
                        if (state == 0) {
                            MeasurementApp.ensureInitialized(identityLogger);
                            identityLogger.verbose.logValues("App measurement enabled for app package, google app id",
                                    identity.packageName, identity.googleAppId);
                        }
                    } catch (IllegalStateException e) {
                        MeasurementApp.ensureInitialized(identityLogger);
                        identityLogger.error.logValues("Fetching Google App Id failed with exception. appId",
                                AppLogger.safeAppId(packageName), e);
                    }
                    List<String> safelistedEvents = null;
                    identity.safelistedEvents = null;
                    AnalyticsContext identityContext = identityApp.analyticsContext;
                    MeasurementApp contextApp = (MeasurementApp) identityContext.owner;
                    Preconditions.checkNotEmpty("analytics.safelisted_events");
                    // The safelist is read as a string-array resource id stored in manifest
                    // metadata. A null metadata bundle (logged as an error) or an absent key
                    // leaves the list null.
                    BaseBundle metadata = identityContext.getMetadata();
                    Integer resourceId;
                    if (metadata == null) {
                        AppLogger contextLogger = contextApp.logger;
                        MeasurementApp.ensureInitialized(contextLogger);
                        contextLogger.error.log("Failed to load metadata: Metadata bundle is null");
                        resourceId = null;
                    } else if (metadata.containsKey("analytics.safelisted_events")) {
                        resourceId = metadata.getInt("analytics.safelisted_events");
                    } else {
                        resourceId = null;
                    }
                    if (resourceId != null) {
                        // A missing resource is logged and the list stays null, which in turn
                        // leaves identity.safelistedEvents null.
                        try {
                            String[] stringArray = contextApp.context.getResources().getStringArray(resourceId);
                            if (stringArray != null) {
                                safelistedEvents = Arrays.asList(stringArray);
                            }
                        } catch (Resources.NotFoundException e) {
                            AppLogger contextLogger = contextApp.logger;
                            MeasurementApp.ensureInitialized(contextLogger);
                            contextLogger.error.logValue(e, "Failed to load string array from metadata: resource not found");
                        }
                    }
                    // The safelist is only kept when it is non-empty and every event name is valid.
                    boolean useSafelist = true;
                    // Example: a list of two names where the second fails isValidName drops the
                    // whole list. A null list keeps useSafelist true, but assigning it still
                    // leaves the field null.
                    if (safelistedEvents != null) {
                        if (safelistedEvents.isEmpty()) {
                            MeasurementApp.ensureInitialized(identityLogger);
                            identityLogger.notice.log("Safelisted event list is empty. Ignoring");
                            useSafelist = false;
                        } else {
                            for (String eventName : safelistedEvents) {
                                BundleStore validator = identityApp.bundleStore;
                                MeasurementApp.ensureCreated(validator);
                                if (!validator.isValidName("safelisted event", eventName)) {
                                    useSafelist = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (useSafelist) {
                        identity.safelistedEvents = safelistedEvents;
                    }
                    // Instant-app status is queried only when a PackageManager exists. Otherwise
                    // it defaults to 0.
                    if (packageManager != null) {
                        identity.instantApp = InstantApps.isInstantApp(context) ? 1 : 0;
                    } else {
                        identity.instantApp = 0;
                    }
                    ((MeasurementApp) identity.owner).initializedComponents.incrementAndGet();
                    identity.initialized = true;
                    i9_2 uploadScheduler = new i9_2(app);
                    uploadScheduler.p();
                    app.uploadScheduler = uploadScheduler;
                    // The upload scheduler gets its JobScheduler here. That value must be present
                    // for the periodic upload branch below, where checkNotNull on it would throw
                    // otherwise.
                    if (!uploadScheduler.b) {
                        uploadScheduler.c = (JobScheduler) ((MeasurementApp) uploadScheduler.a).context
                                .getSystemService("jobscheduler");
                        ((MeasurementApp) uploadScheduler.a).initializedComponents.incrementAndGet();
                        uploadScheduler.b = true;
                        // The counter component exists only when its flag is on. Otherwise
                        // app.counterComponent is explicitly set to null.
                        if (analyticsContext.isFlagEnabled(null, Flags.COUNTER_COMPONENT_ENABLED)) {
                            app.counterComponent = new CounterComponent(app);
                        } else {
                            app.counterComponent = null;
                        }
                        MeasurementApp.ensureInitialized(logger);
                        // The log channels are read once, and the remaining startup messages reuse
                        // these locals.
                        LogChannel verboseLog = logger.verbose;
                        LogChannel debugLog = logger.debug;
                        LogChannel infoLog = logger.info;
                        LogChannel errorLog = logger.error;
                        analyticsContext.getVersion();
                        infoLog.logValue(192000L, "App measurement initialized, version");
                        MeasurementApp.ensureInitialized(logger);
                        infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                        String appId = sessionState.getAppId();
                        // Debug-app status picks which of the two adb hints is logged. The
                        // enabling hint has the current app id appended to its setprop command.
                        if (bundleStore.isDebugApp(appId, analyticsContext.debugProperty)) {
                            MeasurementApp.ensureInitialized(logger);
                            infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                        } else {
                            MeasurementApp.ensureInitialized(logger);
                            infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                    .concat(String.valueOf(appId)));
                        }
                        MeasurementApp.ensureInitialized(logger);
                        debugLog.log("Debug-level message logging enabled");
                        int componentCount = app.componentCount;
                        AtomicInteger initializedComponents = app.initializedComponents;
                        // A count mismatch is only logged. Startup continues, and app.initialized
                        // is still set on the next line.
                        if (componentCount != initializedComponents.get()) {
                            MeasurementApp.ensureInitialized(logger);
                            errorLog.logValues("Not all components initialized", app.componentCount,
                                    initializedComponents.get());
                        }
                        app.initialized = true;
                        long startTime = app.startTime;
                        f9_2 sessionComponent = app.sessionComponent;
                        ActivityTracker tracker = app.activityTracker;
                        v8_2 appScheduler = app.scheduler;
                        MeasurementApp.ensureInitialized(appScheduler);
                        appScheduler.n();
                        // This runs only when the flag is on, the stored session has timed out and
                        // sessionComponent.d is set. In that case the _sid, _sno and _se user
                        // properties are set to null and the stored session id is reset to 0.
                        if ((Boolean) Flags.RESET_SESSION_ON_START.get(null)) {
                            Clock clock = app.clock;
                            if (consentStore.isSessionTimedOut(clock.currentTimeMillis())) {
                                MeasurementApp.ensureActive(sessionComponent);
                                sessionComponent.n();
                                if (sessionComponent.d) {
                                    MeasurementApp.ensureActive(tracker);
                                    tracker.setUserProperty(clock.currentTimeMillis(), null, "auto", "_sid");
                                    MeasurementApp.ensureActive(tracker);
                                    tracker.setUserProperty(clock.currentTimeMillis(), null, "auto", "_sno");
                                    MeasurementApp.ensureActive(tracker);
                                    tracker.setUserProperty(clock.currentTimeMillis(), null, "auto", "_se");
                                    consentStore.sessionIdPref.set(0L);
                                }
                            }
                        }
                        pb_2 uploadEligibility = app.getUploadScheduler().u();
                        pb_2 eligible = pb_2.CLIENT_UPLOAD_ELIGIBLE;
                        // The BATCHES_AVAILABLE receiver and the upload setting are installed only
                        // when the scheduler reports CLIENT_UPLOAD_ELIGIBLE.
                        if (uploadEligibility == eligible) {
                            bundleStore.checkOnWorkerThread();
                            IntentFilter filter = new IntentFilter();
                            filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                            BatchesReceiver receiver = new BatchesReceiver(bundleOwner);
                            ReceiverRegistrar.registerReceiver(bundleOwner.context, receiver, filter, null);
                            AppLogger ownerLogger = bundleOwner.logger;
                            MeasurementApp.ensureInitialized(ownerLogger);
                            ownerLogger.debug.log("Registered app receiver");
                            app.getUploadScheduler().s((Long) Flags.SGTM_UPLOAD_SETTING.get(null));
                            // The periodic job is scheduled only for app ids listed in the
                            // SGTM_UPLOAD_APP_IDS flag. Eligibility is then checked again on the
                            // scheduler itself before the job is built.
                            if (BundleStore.isInList((String) Flags.SGTM_UPLOAD_APP_IDS.get(null),
                                    app.getSessionState().getAppId())) {
                                i9_2 periodicScheduler = app.getUploadScheduler();
                                Long interval = (Long) Flags.SGTM_UPLOAD_INTERVAL.get(null);
                                long intervalMillis = interval;
                                periodicScheduler.o();
                                periodicScheduler.n();
                                pb_2 periodicEligibility = periodicScheduler.u();
                                MeasurementApp schedulerApp = (MeasurementApp) periodicScheduler.a;
                                if (periodicEligibility == eligible) {
                                    AppLogger schedulerLogger = schedulerApp.logger;
                                    MeasurementApp.ensureInitialized(schedulerLogger);
                                    schedulerLogger.verbose.logValues("[sgtm] Scheduling periodic upload: interval millis, jobId",
                                            interval, periodicScheduler.t() + 2);
                                    PersistableBundle extras = new PersistableBundle();
                                    extras.putString("action", "com.google.android.gms.measurement.SCION_UPLOAD");
                                    // The job id is t() + 2, the same value logged just above. The
                                    // job repeats at the flag's interval in milliseconds, requires
                                    // any network and carries the SCION_UPLOAD action in its
                                    // extras.
                                    JobInfo info = new JobInfo.Builder(periodicScheduler.t() + 2,
                                            new ComponentName(schedulerApp.context,
                                            "com.google.android.gms.measurement.AppMeasurementJobService"))
                                            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setPeriodic(intervalMillis).setExtras(extras).build();
                                    // schedule returns JobScheduler.RESULT_SUCCESS or a failure
                                    // code, and only that outcome is logged.
                                    int result = Preconditions.checkNotNull(periodicScheduler.c).schedule(info);
                                    AppLogger resultLogger = schedulerApp.logger;
                                    MeasurementApp.ensureInitialized(resultLogger);
                                    resultLogger.verbose.logValue(result == JobScheduler.RESULT_SUCCESS ? "SUCCESS" : "FAILURE",
                                            "[sgtm] Periodic upload job scheduled with result");
                                } else {
                                    AppLogger schedulerLogger = schedulerApp.logger;
                                    MeasurementApp.ensureInitialized(schedulerLogger);
                                    schedulerLogger.verbose.logValue(periodicEligibility.name(),
                                            "[sgtm] Not eligible for Scion upload");
                                }
                            }
                        }
                        androidx.room.e_2 appInstanceIdPref = consentStore.appInstanceIdPref;
                        // The stored consent is captured before any setConsent call below.
                        // consentSource and the later fallback therefore both refer to the consent
                        // as it was before this startup.
                        f8_2 storedConsent = consentStore.getConsent();
                        int consentSource = storedConsent.b;
                        c8_2 adStorage = analyticsContext.getConsentSetting("google_analytics_default_allow_ad_storage", false);
                        c8_2 analyticsStorage = analyticsContext.getConsentSetting("google_analytics_default_allow_analytics_storage", false);
                        e8_2 analyticsStorageType = e8_2.ANALYTICS_STORAGE;
                        c8_2 uninitialized = c8_2.UNINITIALIZED;
                        f8_2 defaultConsent;
                        // Manifest storage defaults win with source -10 only when at least one of
                        // ad or analytics storage is set there and f8_2.l(-10, stored
                        // consent_source) holds. A missing consent_source counts as 100. Example:
                        // ad storage granted in the manifest and analytics storage absent gives a
                        // map with AD_STORAGE granted and ANALYTICS_STORAGE UNINITIALIZED.
                        if ((adStorage != uninitialized || analyticsStorage != uninitialized)
                                && f8_2.l(-10, consentStore.getPreferences().getInt("consent_source", 100))) {
                            EnumMap map = new EnumMap<>(e8_2.class);
                            map.put(e8_2.AD_STORAGE, adStorage);
                            map.put(analyticsStorageType, analyticsStorage);
                            defaultConsent = new f8_2(map, -10);
                        } else {
                            // Without manifest defaults, a non-empty Google app id together with a
                            // stored source of 0, 10, 30 or 40 makes the tracker set an f8_2 built
                            // from -10, with false as the second argument.
                            if (!TextUtils.isEmpty(app.getSessionState().getGoogleAppId())
                                    && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 40)) {
                                MeasurementApp.ensureActive(tracker);
                                tracker.setConsent(new f8_2(-10), false);
                            }
                            defaultConsent = null;
                        }
                        // Manifest defaults are set on the tracker. Otherwise the stored consent
                        // is the value passed to applyConsent next.
                        if (defaultConsent != null) {
                            MeasurementApp.ensureActive(tracker);
                            tracker.setConsent(defaultConsent, true);
                        } else {
                            defaultConsent = storedConsent;
                        }
                        MeasurementApp.ensureActive(tracker);
                        tracker.applyConsent(defaultConsent);
                        consentStore.checkOnWorkerThread();
                        // dmaSource is the source of the stored DMA settings. b8_2.b receives null
                        // when none have been saved.
                        int dmaSource = b8_2.b(consentStore.getPreferences().getString("dma_consent_settings", null)).a;
                        c8_2 adPersonalization = analyticsContext.getConsentSetting("google_analytics_default_allow_ad_personalization_signals", true);
                        // The ad personalization default is only logged here, not applied.
                        if (adPersonalization != uninitialized) {
                            MeasurementApp.ensureInitialized(logger);
                            verboseLog.logValue(adPersonalization, "Default ad personalization consent from Manifest");
                        }
                        c8_2 adUserData = analyticsContext.getConsentSetting("google_analytics_default_allow_ad_user_data", true);
                        // A manifest ad user data value is applied with source -10 only when
                        // f8_2.l(-10, dmaSource) holds. Failing that, a non-empty app id with DMA
                        // source 0 or 30 sets a DMA consent that carries only source -10.
                        if (adUserData != uninitialized && f8_2.l(-10, dmaSource)) {
                            MeasurementApp.ensureActive(tracker);
                            EnumMap map = new EnumMap<>(e8_2.class);
                            map.put(e8_2.AD_USER_DATA, adUserData);
                            tracker.setDmaConsent(new b8_2(map, -10, null, null), true);
                        } else if (!TextUtils.isEmpty(app.getSessionState().getGoogleAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                            MeasurementApp.ensureActive(tracker);
                            tracker.setDmaConsent(new b8_2((Boolean) null, -10, (Boolean) null, (String) null), true);
                        }
                        Boolean tcfEnabled = analyticsContext.getBoolean("google_analytics_tcf_data_enabled");
                        // TCF handling is on unless the manifest explicitly sets false. A missing
                        // value arrives as null and counts as enabled.
                        if (tcfEnabled == null || tcfEnabled) {
                            MeasurementApp.ensureInitialized(logger);
                            debugLog.log("TCF client enabled.");
                            MeasurementApp.ensureActive(tracker);
                            tracker.checkOnWorkerThread();
                            MeasurementApp trackerApp = (MeasurementApp) tracker.owner;
                            AppLogger trackerLogger = trackerApp.logger;
                            MeasurementApp.ensureInitialized(trackerLogger);
                            trackerLogger.debug.log("Register tcfPrefChangeListener.");
                            // The task and listener are created only once. Repeated registration
                            // therefore reuses the same listener object, and updateTcfData then
                            // reads the current TCF values.
                            if (tracker.tcfListener == null) {
                                tracker.tcfTask = new TcfUpdateTask(tracker, trackerApp, 0);
                                tracker.tcfListener = new ActivityLifecycleCallbacks(tracker);
                            }
                            ConsentStore trackerStore = trackerApp.consentStore;
                            MeasurementApp.ensureCreated(trackerStore);
                            trackerStore.getTcfPreferences().registerOnSharedPreferenceChangeListener(tracker.tcfListener);
                            MeasurementApp.ensureActive(tracker);
                            tracker.updateTcfData();
                        }
                        LongPreference firstOpenPref = consentStore.firstOpenPref;
                        // First open is written only when nothing has been stored yet (0), so
                        // later restarts keep the original time.
                        if (firstOpenPref.get() == 0L) {
                            MeasurementApp.ensureInitialized(logger);
                            verboseLog.logValue(startTime, "Persisting first open");
                            firstOpenPref.set(startTime);
                        }
                        MeasurementApp.ensureActive(tracker);
                        PreferenceMonitor monitor = tracker.preferenceMonitor;
                        if (monitor.isEnabled() && monitor.isPending()) {
                            ConsentStore monitorStore = monitor.app.consentStore;
                            MeasurementApp.ensureCreated(monitorStore);
                            monitorStore.storedConsentState.n(null);
                        }
                        // When uploading is impossible and measurement is enabled, missing
                        // permissions and components are logged, followed by a final error.
                        // Receiver and service checks are skipped for instant apps and when
                        // running in the service. When measurement is disabled, nothing is logged.
                        if (!app.canUpload()) {
                            if (app.isEnabled()) {
                                if (!bundleStore.hasPermission("android.permission.INTERNET")) {
                                    MeasurementApp.ensureInitialized(logger);
                                    errorLog.log("App is missing INTERNET permission");
                                }
                                if (!bundleStore.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                    MeasurementApp.ensureInitialized(logger);
                                    errorLog.log("App is missing ACCESS_NETWORK_STATE permission");
                                }
                                Context appContext = app.context;
                                if (!Wrappers.packageManager(appContext).isCallerInstantApp() && !analyticsContext.isRunningInService()) {
                                    if (!BundleStore.isReceiverEnabled(appContext)) {
                                        MeasurementApp.ensureInitialized(logger);
                                        errorLog.log("AppMeasurementReceiver not registered/enabled");
                                    }
                                    Preconditions.checkNotNull(appContext);
                                    if (!BundleStore.isServiceEnabled(appContext)) {
                                        MeasurementApp.ensureInitialized(logger);
                                        errorLog.log("AppMeasurementService not registered/enabled");
                                    }
                                }
                                MeasurementApp.ensureInitialized(logger);
                                errorLog.log("Uploading is not possible. App measurement disabled");
                            }
                        } else {
                            // If both the current and the stored gmp_app_id are non-empty and
                            // differ, stored preferences are wiped and local data, controller
                            // state, first open and the app instance id are reset. The current id
                            // is then stored in every case. Example: stored A and current B
                            // triggers the wipe; nothing stored just saves B.
                            if (!TextUtils.isEmpty(app.getSessionState().getGoogleAppId())) {
                                String currentAppId = app.getSessionState().getGoogleAppId();
                                consentStore.checkOnWorkerThread();
                                String storedAppId = consentStore.getPreferences().getString("gmp_app_id", null);
                                boolean currentEmpty = TextUtils.isEmpty(currentAppId);
                                boolean storedEmpty = TextUtils.isEmpty(storedAppId);
                                if (!currentEmpty && !storedEmpty) {
                                    Preconditions.checkNotNull(currentAppId);
                                    if (!currentAppId.equals(storedAppId)) {
                                        MeasurementApp.ensureInitialized(logger);
                                        infoLog.log("Rechecking which service to use due to a GMP App Id change");
                                        consentStore.checkOnWorkerThread();
                                        consentStore.checkOnWorkerThread();
                                        Boolean measurementEnabled;
                                        // measurement_enabled is read before clear() and written
                                        // back afterwards, so that setting survives the wipe. When
                                        // it was never set, it stays absent.
                                        if (consentStore.getPreferences().contains("measurement_enabled")) {
                                            measurementEnabled = consentStore.getPreferences().getBoolean("measurement_enabled", true);
                                        } else {
                                            measurementEnabled = null;
                                        }
                                        SharedPreferences.Editor editor = consentStore.getPreferences().edit();
                                        editor.clear();
                                        editor.apply();
                                        if (measurementEnabled != null) {
                                            consentStore.checkOnWorkerThread();
                                            SharedPreferences.Editor restoreEditor = consentStore.getPreferences().edit();
                                            restoreEditor.putBoolean("measurement_enabled", measurementEnabled);
                                            restoreEditor.apply();
                                        }
                                        app.getLocalStore().clear();
                                        app.controller.disconnect();
                                        app.controller.reset();
                                        firstOpenPref.set(startTime);
                                        appInstanceIdPref.n(null);
                                    }
                                }
                                String newAppId = app.getSessionState().getGoogleAppId();
                                consentStore.checkOnWorkerThread();
                                SharedPreferences.Editor editor = consentStore.getPreferences().edit();
                                editor.putString("gmp_app_id", newAppId);
                                editor.apply();
                            }
                            // Without analytics storage consent, the stored app instance id is
                            // cleared before its value is copied into the tracker.
                            if (!consentStore.getConsent().i(analyticsStorageType)) {
                                appInstanceIdPref.n(null);
                            }
                            MeasurementApp.ensureActive(tracker);
                            String appInstanceId = appInstanceIdPref.m();
                            tracker.appInstanceId.set(appInstanceId);
                            try {
                                // The class lookup only tests whether remote config is present.
                                // When it is absent, leftover rollout data is logged as a warning
                                // and cleared.
                                bundleOwner.context.getClassLoader()
                                        .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            } catch (ClassNotFoundException e) {
                                androidx.room.e_2 rolloutPref = consentStore.rolloutPref;
                                if (!TextUtils.isEmpty(rolloutPref.m())) {
                                    MeasurementApp.ensureInitialized(logger);
                                    logger.warning.log("Remote config removed with active feature rollouts");
                                    rolloutPref.n(null);
                                }
                            }
                            if (!TextUtils.isEmpty(app.getSessionState().getGoogleAppId())) {
                                boolean enabled = app.isEnabled();
                                SharedPreferences prefs = consentStore.prefs;
                                // The deferred collection flag is written as the opposite of
                                // isEnabled only when no setting exists yet. This means neither
                                // the preferences hold one (null prefs count as absent) nor the
                                // manifest declares one.
                                if ((prefs == null ? true : !prefs.contains("deferred_analytics_collection"))
                                        && !analyticsContext.hasDeferredCollectionSetting()) {
                                    consentStore.setDeferredAnalyticsCollection(!enabled);
                                }
                                if (enabled) {
                                    MeasurementApp.ensureActive(tracker);
                                    tracker.onCollectionEnabled();
                                }
                                MeasurementApp.ensureActive(sessionComponent);
                                sessionComponent.e.o();
                                app.getController().fetchAppInstanceId(new AtomicReference<>());
                                app.getController().sendDeferredData(consentStore.deferredData.get());
                            }
                        }
                        // Set last, after every startup step has run.
                        consentStore.initializedFlag.set(true);
                        return;
                    }
                    // Reached when uploadScheduler.b is already set.
                    Failures.illegalState("Can't initialize twice");
                    return;
                }
                // Reached when the identity SessionState was already initialized.
                Failures.illegalState("Can't initialize twice");
                return;
            }
            // Reached when the consent store was already initialized.
            Failures.illegalState("Can't initialize twice");
            return;
        }
        // Reached when the bundle store was already initialized, the first of the four checks.
        Failures.illegalState("Can't initialize twice");
    }

    @Override
    public final void run() {
        // Each branch casts payload and target to its own types, so a constructor call with the
        // wrong objects surfaces here as ClassCastException. Every opcode without a case,
        // including negatives and values above 28, runs the default branch.
        switch (this.opcode) {
            case 0:
                {
                    // checkMainThread throws off the main thread. An authenticated manager
                    // executes the request's call with its api and completes through
                    // AuthCompletionListener on DirectExecutor. A failed one fails the request's
                    // task with an ApiException built from Status(4). Any other state queues the
                    // request in pendingRequests.
                    AuthManager manager = (AuthManager) this.payload;
                    AuthRequest request = (AuthRequest) this.target;
                    Preconditions.checkMainThread("Must be called on the main thread.");
                    AuthState state = manager.state.get();
                    if (state == AuthState.AUTHENTICATED) {
                        GoogleApi api = manager.api.get();
                        request.apiHolder.call.execute(api)
                                .addOnCompleteListener(DirectExecutor.INSTANCE, new AuthCompletionListener(request));
                    } else if (state == AuthState.AUTHENTICATION_FAILED) {
                        ApiException exception = new ApiException(new Status(4));
                        request.taskSource.setException(exception);
                    } else {
                        manager.pendingRequests.add(request);
                    }
                    return;
                }
            case 1:
                {
                    TaskProvider provider = (TaskProvider) this.payload;
                    TaskCompletionSource taskSource = (TaskCompletionSource) this.target;
                    // Completion of the provider's task is forwarded to taskSource by
                    // TaskForwardingListener.
                    provider.getTask().addOnCompleteListener(new TaskForwardingListener(taskSource, 1));
                    return;
                }
            case 2:
                // The target runs first. The finally block calls the payload's follow-up under its
                // lock even when the target throws, and that exception still propagates.
                try {
                    ((Runnable) this.target).run();
                } finally {
                    synchronized (((androidx.room.r_2) this.payload).e) {
                        ((androidx.room.r_2) this.payload).a();
                    }
                }
                return;
            case 3:
                // A cancelled future means no foreground update is attempted, and the branch
                // returns quietly.
                if (!((ForegroundTask) this.target).future.isCancelled()) {
                    try {
                        // This is a blocking get on the payload future. A null ForegroundInfo
                        // becomes an IllegalStateException, which, like any other failure here,
                        // ends up in future.setException.
                        androidx.work.k_2 foregroundInfo = (androidx.work.k_2) ((SettableFuture) this.payload).get();
                        if (foregroundInfo == null) {
                            String message = "Worker was marked important (" + ((ForegroundTask) this.target).workSpec.workerClassName
                                    + ") but did not provide ForegroundInfo";
                            throw new IllegalStateException(message);
                        }
                        androidx.work.u_2.d().a(ForegroundTask.TAG,
                                "Updating notification for " + ((ForegroundTask) this.target).workSpec.workerClassName);
                        ForegroundTask task = (ForegroundTask) this.target;
                        SettableFuture<Object> future = task.future;
                        ForegroundUpdater updater = task.foregroundUpdater;
                        Context context = task.context;
                        UUID id = task.worker.getId();
                        // The update runs on the updater's task executor. setFuture ties the
                        // task's future to that result, so the future completes when the
                        // notification update succeeds or fails.
                        SettableFuture<Object> result = SettableFuture.create();
                        updater.taskExecutor.execute(new q7_2(updater, result, id, foregroundInfo, context, 1));
                        future.setFuture(result);
                    } catch (Throwable e) {
                        ((ForegroundTask) this.target).future.setException(e);
                    }
                }
                return;
            case 4:
                try {
                    // The loop runs the current task, then asks the dispatcher for the next one
                    // until none is left. Exceptions from a task go to handleCoroutineException
                    // and do not end the loop.
                    int runCount = 0;
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable e) {
                            CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                        }
                        Runnable next = ((LimitedDispatcher) this.target).nextTask();
                        if (next == null) {
                            return;
                        }
                        // payload is replaced before the yield check, so a re-dispatched worker
                        // resumes with the task it already dequeued. Example: after the sixteenth
                        // dequeued task runCount is 16. If isDispatchNeeded is true, the worker is
                        // handed back and returns; otherwise the check repeats on every later
                        // task.
                        this.payload = next;
                        // After 16 tasks, hand this worker back to the dispatcher if it wants it.
                        if (++runCount >= 16) {
                            LimitedDispatcher dispatcher = (LimitedDispatcher) this.target;
                            if (DispatchHelper.isDispatchNeeded(dispatcher.dispatcher, dispatcher)) {
                                LimitedDispatcher redispatched = (LimitedDispatcher) this.target;
                                DispatchHelper.dispatch(redispatched.dispatcher, redispatched, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Only failures outside the tasks themselves reach here. The running worker
                    // count is decremented under workerLock before the throwable is rethrown.
                    LimitedDispatcher dispatcher = (LimitedDispatcher) this.target;
                    synchronized (dispatcher.workerLock) {
                        LimitedDispatcher.RUNNING_WORKERS.decrementAndGet(dispatcher);
                    }
                    throw e;
                }
            case 5:
                {
                    IgniteAuthComponent component = (IgniteAuthComponent) this.target;
                    androidx.room.n_2 version;
                    resolved: {
                        // With a bound service, its version string is parsed as JSON. A call or
                        // parse failure is reported and logged, then falls back to n_2(false, "",
                        // 7) just as an unbound service does. On success, break resolved skips
                        // that fallback.
                        if (component.isServiceBound()) {
                            try {
                                String versionJson = component.service.version();
                                version = z1_2.a(new JSONObject(versionJson));
                                break resolved;
                            } catch (Exception e) {
                                Object[] args = new Object[2];
                                args[0] = "IgniteAuthenticationComponent";
                                ErrorReporter.report(ErrorType.ONE_DT_GENERAL_ERROR, e);
                                args[1] = e.toString();
                                DiagnosticLog.log("%s: resolveIgniteServiceVersion : unable to resolve version : %s", args);
                            }
                        }
                        version = new androidx.room.n_2(false, "", 7);
                    }
                    // The version is stored before the callback is posted, so the callback running
                    // on the main thread already sees it.
                    component.serviceVersion = version;
                    MainHandler.handler.post((PendingCallback) this.payload);
                    return;
                }
            // Removes the clear-text delegate's watcher from the EditText given as payload.
            // Opcodes 8 and 9 do the same for the dropdown and password delegates.
            case 6:
                ((EditText) this.payload).removeTextChangedListener(
                        ((ClearTextEndIconDelegate) ((EndIconListener) this.target).delegate).textWatcher);
                return;
            case 7:
                {
                    // Both the end icon's checked state and the delegate's popupShowing follow
                    // whether the dropdown popup is open at this moment.
                    boolean popupShowing = ((AutoCompleteTextView) this.payload).isPopupShowing();
                    DropdownMenuEndIconDelegate delegate =
                            (DropdownMenuEndIconDelegate) ((PopupStateListener) this.target).delegate;
                    delegate.setEndIconChecked(popupShowing);
                    delegate.popupShowing = popupShowing;
                    return;
                }
            case 8:
                ((AutoCompleteTextView) this.payload).removeTextChangedListener(
                        ((DropdownMenuEndIconDelegate) ((EndIconListener) this.target).delegate).textWatcher);
                return;
            case 9:
                ((EditText) this.payload).removeTextChangedListener(
                        ((PasswordEndIconDelegate) ((EndIconListener) this.target).delegate).textWatcher);
                return;
            case 10:
                {
                    MeasurementContext measurementContext = (MeasurementContext) this.payload;
                    // prepare runs before the thread check. On the main thread the task is handed
                    // to the scheduler's x instead of running here. Elsewhere the delayed task
                    // runs only if it was scheduled.
                    measurementContext.prepare();
                    if (ThreadChecker.isMainThread()) {
                        measurementContext.getScheduler().x(this);
                    } else {
                        DelayedTask task = (DelayedTask) this.target;
                        // isScheduled is read before scheduledTime is reset to 0, so the reset
                        // cannot change the decision. A scheduled task runs once with its time
                        // already cleared.
                        boolean scheduled = task.isScheduled();
                        task.scheduledTime = 0L;
                        if (scheduled) {
                            task.runTask();
                        }
                    }
                    return;
                }
            case 11:
                {
                    x9_2 request = (x9_2) this.target;
                    MeasurementApp app = ((InstallReferrerReader) request.c).app;
                    v8_2 scheduler = app.scheduler;
                    MeasurementApp.ensureInitialized(scheduler);
                    scheduler.n();
                    // The request bundle carries the package name taken from request.b. A null
                    // response bundle or any exception from the referrer call is only logged.
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", (String) request.b);
                    n6_2 referrerService = (n6_2) this.payload;
                    try {
                        i6 binder = (l6_2) referrerService;
                        Parcel data = binder.m1();
                        k6.b(data, bundle);
                        Parcel reply = binder.m(1, data);
                        Bundle response = (Bundle) k6.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        if (response == null) {
                            AppLogger logger = app.logger;
                            MeasurementApp.ensureInitialized(logger);
                            logger.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        AppLogger logger = app.logger;
                        MeasurementApp.ensureInitialized(logger);
                        logger.error.logValue(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                    }
                    v8_2 checkScheduler = app.scheduler;
                    MeasurementApp.ensureInitialized(checkScheduler);
                    checkScheduler.n();
                    throw new IllegalStateException("Unexpected call on client side");
                }
            case 12:
                initializeMeasurement();
                return;
            case 13:
                {
                    MeasurementScope scope = (MeasurementScope) this.target;
                    // The service is initialized first. A null value from property.c clears the
                    // property and a non-null one applies it. Either action happens only when app
                    // info is found for property.a, and checkNotNull throws if property.a is null.
                    scope.service.ensureInitialized();
                    zzah property = (zzah) this.payload;
                    Object value = property.c.zza();
                    MeasurementServiceEntry service = scope.service;
                    if (value == null) {
                        zzt appInfo = service.findAppInfo(Preconditions.checkNotNull(property.a));
                        if (appInfo != null) {
                            service.clearProperty(property, appInfo);
                        }
                    } else {
                        zzt appInfo = service.findAppInfo(Preconditions.checkNotNull(property.a));
                        if (appInfo != null) {
                            service.applyProperty(property, appInfo);
                        }
                    }
                    return;
                }
            case 14:
                {
                    y6_2 callback = (y6_2) this.payload;
                    ActivityTracker tracker = (ActivityTracker) this.target;
                    f9_2 sessionComponent = ((MeasurementApp) tracker.owner).sessionComponent;
                    MeasurementApp.ensureActive(sessionComponent);
                    MeasurementApp sessionApp = (MeasurementApp) sessionComponent.a;
                    ConsentStore consentStore = sessionApp.consentStore;
                    MeasurementApp.ensureCreated(consentStore);
                    Long sessionId;
                    // A session id is returned only when analytics storage consent is granted, the
                    // session has not timed out and the stored id is non-zero. Example: consent
                    // granted, not timed out, stored id 0 means the callback receives null.
                    if (!consentStore.getConsent().i(e8_2.ANALYTICS_STORAGE)) {
                        AppLogger logger = sessionApp.logger;
                        MeasurementApp.ensureInitialized(logger);
                        logger.notice.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        MeasurementApp.ensureCreated(consentStore);
                        if (!consentStore.isSessionTimedOut(sessionApp.clock.currentTimeMillis())) {
                            MeasurementApp.ensureCreated(consentStore);
                            if (consentStore.sessionIdPref.get() != 0L) {
                                MeasurementApp.ensureCreated(consentStore);
                                sessionId = consentStore.sessionIdPref.get();
                            } else {
                                sessionId = null;
                            }
                        } else {
                            sessionId = null;
                        }
                    }
                    // A found id is delivered through bundleStore.sendLong. Otherwise the callback
                    // is called with null directly, and a RemoteException from it is logged.
                    if (sessionId != null) {
                        BundleStore bundleStore = ((MeasurementApp) tracker.owner).bundleStore;
                        MeasurementApp.ensureCreated(bundleStore);
                        bundleStore.sendLong(callback, sessionId);
                    } else {
                        try {
                            callback.Z0(null);
                        } catch (RemoteException e) {
                            AppLogger logger = ((MeasurementApp) tracker.owner).logger;
                            MeasurementApp.ensureInitialized(logger);
                            logger.error.logValue(e, "getSessionId failed with exception");
                        }
                    }
                    return;
                }
            // Passes the payload Boolean to setMeasurementEnabled with true as the second
            // argument.
            case 15:
                ((ActivityTracker) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            case 16:
                {
                    ActivityTracker tracker = (ActivityTracker) this.target;
                    MeasurementApp app = (MeasurementApp) tracker.owner;
                    ConsentStore consentStore = app.consentStore;
                    AppLogger logger = app.logger;
                    MeasurementApp.ensureCreated(consentStore);
                    consentStore.checkOnWorkerThread();
                    consentStore.checkOnWorkerThread();
                    // The stored DMA settings are parsed from preferences, or from null when none
                    // are saved. Their source is compared with the proposed one through f8_2.l.
                    // When that check passes, the new settings string replaces the stored one and
                    // is pushed to the controller.
                    b8_2 storedSettings = b8_2.b(consentStore.getPreferences().getString("dma_consent_settings", null));
                    b8_2 newSettings = (b8_2) this.payload;
                    int source = newSettings.a;
                    if (f8_2.l(source, storedSettings.a)) {
                        SharedPreferences.Editor editor = consentStore.getPreferences().edit();
                        editor.putString("dma_consent_settings", newSettings.b);
                        editor.apply();
                        MeasurementApp.ensureInitialized(logger);
                        logger.verbose.logValue(newSettings, "Setting DMA consent(FE)");
                        MeasurementApp trackerApp = (MeasurementApp) tracker.owner;
                        // A controller that can send directly queues a ControllerTask. Otherwise
                        // the settings go through a ServiceCallTask only while the service is
                        // connected, and nothing is queued when it is not.
                        if (trackerApp.getController().canSendDirectly()) {
                            AppMeasurementController controller = trackerApp.getController();
                            controller.checkOnWorkerThread();
                            controller.checkInitialized();
                            controller.runOrQueue(new ControllerTask(controller, 1));
                        } else {
                            AppMeasurementController controller = trackerApp.getController();
                            controller.checkOnWorkerThread();
                            controller.checkInitialized();
                            if (controller.isServiceConnected()) {
                                zzt appInfo = controller.getAppInfo(false);
                                controller.runOrQueue(new ServiceCallTask(controller, appInfo));
                            }
                        }
                    } else {
                        MeasurementApp.ensureInitialized(logger);
                        logger.info.logValue(source, "Lower precedence consent source ignored, proposed source");
                    }
                    return;
                }
            case 17:
                {
                    ActivityTracker tracker = (ActivityTracker) this.payload;
                    Runnable task = (Runnable) this.target;
                    // taskPending is reset to false even when runTask throws.
                    AtomicBoolean taskPending = tracker.taskPending;
                    try {
                        tracker.runTask(task);
                    } finally {
                        taskPending.set(false);
                    }
                    return;
                }
            case 18:
                {
                    ActivityTracker tracker = ((AppMeasurementDynamiteService) this.target).a.activityTracker;
                    MeasurementApp.ensureActive(tracker);
                    EventInterceptor interceptor = (EventInterceptor) this.payload;
                    tracker.checkOnWorkerThread();
                    tracker.checkInitialized();
                    EventInterceptor current = tracker.eventInterceptor;
                    // Example: with current null, or when the same interceptor is set again, the
                    // new value is stored. With current A and a different value B, including null,
                    // checkState throws IllegalStateException.
                    if (interceptor != current) {
                        Preconditions.checkState(current == null, "EventInterceptor already set.");
                    }
                    tracker.eventInterceptor = interceptor;
                    return;
                }
            case 19:
                {
                    MeasurementApp app = (MeasurementApp) ((ActivityTracker) this.payload).owner;
                    SessionState sessionState = app.getSessionState();
                    String id = (String) this.target;
                    String currentId = sessionState.currentId;
                    // onIdChanged fires only when an earlier non-null id differs from the new one.
                    // null to "x" is silent and "x" to "x" is silent, while "x" to "y" fires and
                    // so does "x" to null.
                    boolean changed = currentId != null && !currentId.equals(id);
                    sessionState.currentId = id;
                    if (changed) {
                        app.getSessionState().onIdChanged();
                    }
                    return;
                }
            case 20:
                {
                    AppMeasurementController controller = (AppMeasurementController) this.target;
                    MeasurementService service = controller.service;
                    MeasurementApp app = (MeasurementApp) controller.app;
                    // Without a service, the failure is only logged. A null screen is sent as 0
                    // with null values, and resetTimeout runs only after a send that did not
                    // throw.
                    if (service == null) {
                        AppLogger logger = app.logger;
                        MeasurementApp.ensureInitialized(logger);
                        logger.error.log("Failed to send current screen to service");
                    } else {
                        try {
                            z8_2 screen = (z8_2) this.payload;
                            if (screen == null) {
                                service.logEvent(0L, null, null, app.context.getPackageName());
                            } else {
                                service.logEvent(screen.c, screen.a, screen.b, app.context.getPackageName());
                            }
                            controller.resetTimeout();
                        } catch (RemoteException e) {
                            AppLogger logger = app.logger;
                            MeasurementApp.ensureInitialized(logger);
                            logger.error.logValue(e, "Failed to send current screen to the service");
                        }
                    }
                    return;
                }
            // Passes the disconnected component name on to the controller's onServiceDisconnected.
            case 21:
                ((ControllerConnection) this.target).controller.onServiceDisconnected((ComponentName) this.payload);
                return;
            case 22:
                {
                    AppMeasurementController controller = ((ControllerConnection) this.target).controller;
                    // The service is dropped first, so nothing uses the failed connection during
                    // the wait or the reconnect.
                    controller.service = null;
                    // Error code 7777 schedules a delayed retry instead of reconnecting at once.
                    if (((ConnectionResult) this.payload).getErrorCode() == 7777) {
                        // The single-thread scheduled executor is created on first need and reused
                        // by later retries. The retry wraps this same DispatchTask, and the delay
                        // is the SERVICE_RECONNECT_DELAY flag in milliseconds. Any other error
                        // code reconnects at once.
                        if (controller.executor == null) {
                            controller.executor = Executors.newScheduledThreadPool(1);
                        }
                        controller.executor.schedule(new androidx.lifecycle.a0_2(this, 28),
                                ((Long) Flags.SERVICE_RECONNECT_DELAY.get(null)).longValue(), TimeUnit.MILLISECONDS);
                    } else {
                        controller.connect();
                    }
                    return;
                }
            case 23:
                {
                    MeasurementServiceEntry service = (MeasurementServiceEntry) this.payload;
                    service.ensureInitialized();
                    Runnable task = (Runnable) this.target;
                    service.getScheduler().n();
                    // The service is initialized and its scheduler's n called before the list is
                    // touched. The list is created on first use, the task is appended, and then
                    // runPendingTasks is invoked.
                    if (service.pendingTasks == null) {
                        service.pendingTasks = new ArrayList<>();
                    }
                    service.pendingTasks.add(task);
                    service.runPendingTasks();
                    return;
                }
            case 24:
                {
                    JobHandler handler = (JobHandler) this.payload;
                    JobParameters params = (JobParameters) this.target;
                    int jobId = params.getJobId();
                    // The builder is sized for the fixed message plus the digits of jobId; for
                    // example, jobId 123 adds 3 to 76 for a capacity of 79. After logging, the
                    // handler's service is told the job finished with the same params.
                    int length = String.valueOf(jobId).length();
                    Log.v("FA",
                            new StringBuilder(length + 76)
                            .append("[sgtm] AppMeasurementJobService processed last Scion upload request. jobId: ")
                            .append(jobId).toString());
                    ((JobFinisher) handler.service).onJobFinished(params);
                    return;
                }
            case 25:
                {
                    a7_2 callback = (a7_2) this.target;
                    // A RemoteException from the callback is logged as a warning through the
                    // dynamite service's logger. checkNotNull throws if that service's app
                    // reference is null.
                    try {
                        callback.zze();
                    } catch (RemoteException e) {
                        AppLogger logger = Preconditions.checkNotNull(((AppMeasurementDynamiteService) this.payload).a).logger;
                        MeasurementApp.ensureInitialized(logger);
                        logger.warning.logValue(e, "Failed to call IDynamiteUploadBatchesCallback");
                    }
                    return;
                }
            case 26:
                {
                    ShowListener listener = (ShowListener) this.payload;
                    // A null listener drops the failure. Otherwise the AdError is converted by
                    // ErrorConverter and handed to processShowFail on the callback's owner.
                    if (listener != null) {
                        AdError error = (AdError) this.target;
                        AdCallback callback = listener.callback;
                        ShowFailure failure = ErrorConverter.convert(error);
                        Component component = (Component) callback;
                        ((AdProcessCallback) component.owner).processShowFail(failure);
                    }
                    return;
                }
            case 27:
                {
                    VastController controller = (VastController) this.target;
                    ef_2 listener = controller.listener;
                    // Without a listener, the loaded ad is dropped. Otherwise the controller, the
                    // ad and listener.a are passed to the activity listener's h.
                    if (listener != null) {
                        VastAd vastAd = (VastAd) this.payload;
                        ((io.bidmachine.iab.vast.activity.f_2) listener.c).h(controller, vastAd, listener.a);
                    }
                    return;
                }
            case 28:
                {
                    VastController controller = (VastController) this.target;
                    ef_2 listener = controller.listener;
                    if (listener != null) {
                        AdError error = (AdError) this.payload;
                        io.bidmachine.iab.vast.activity.f_2 activityListener =
                                (io.bidmachine.iab.vast.activity.f_2) listener.c;
                        VastDisplay display = activityListener.v;
                        // The original error is wrapped into a new AdError with code 5. Its
                        // message names the ad type and the original error, and it is passed along
                        // with the listener's display.
                        String message = "Error loading video after showing with " + (AdType) listener.b + " - " + error;
                        activityListener.m(display, controller, new AdError(5, message));
                    }
                    return;
                }
            default:
                {
                    LoadingPanel panel = (LoadingPanel) this.payload;
                    View view = (View) this.target;
                    Log.i("HsdpLoadingPanel", "hideLoading");
                    try {
                        // Removal is attempted only while the view still has a parent, and a
                        // RuntimeException is logged. loadingView is cleared in every case, so the
                        // panel forgets the view even when removal failed.
                        if (view.getParent() != null) {
                            ((WindowManager) panel.windowManager).removeView(view);
                        }
                    } catch (RuntimeException e) {
                        Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
                    }
                    panel.loadingView = null;
                    return;
                }
        }
    }

    /**
     * Sets the three fields in the order opcode, payload, target, with no null checks.
     */
    public DispatchTask(int opcode, Object unused, Object payload, Object target) {
        this.opcode = opcode;
        this.payload = payload;
        this.target = target;
    }

    /**
     * In this form the target comes before the payload, and the opcode comes last.
     */
    public DispatchTask(Object target, Object payload, boolean flag, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds the install referrer request for opcode 11, with the referrer service as payload and
     * the request as target.
     */
    public DispatchTask(x9_2 request, n6_2 referrerService, x9_2 unused) {
        this.opcode = 11;
        this.payload = referrerService;
        this.target = request;
    }

    /**
     * Takes opcode, payload and target in that order with no checks. A type mismatch only appears
     * when run() casts them.
     */
    public DispatchTask(int opcode, Object payload, Object target) {
        this.opcode = opcode;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes opcode 20. The controller must be non-null, while a null screen is accepted and sent
     * as an empty screen.
     */
    public DispatchTask(AppMeasurementController controller, z8_2 screen) {
        this.opcode = 20;
        this.payload = screen;
        Objects.requireNonNull(controller);
        this.target = controller;
    }
}
