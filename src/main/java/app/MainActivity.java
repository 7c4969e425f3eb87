/*
 * Launch activity that builds the ad, consent, analytics and creative components one after another
 * in onCreate, starting each one and logging a line after each step. A banner waterfall, and then
 * interstitial and rewarded waterfalls, are configured from bundled JSON resources and started
 * through DynamicWaterfallController. showWhenCached then checks each waterfall's cache every
 * second until it can reserve an ad, which is attached to the content view or shown full screen.
 * Each waterfall block sits in its own try, so a missing or malformed resource is logged and the
 * rest of onCreate still runs. Some steps only post or queue work: the process-name log, the
 * ad-session coroutine on the IO dispatcher, the measurement tasks and the final main-looper post.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.playable.MainThread;
import app.playable.PlayableDetector;
import app.process.ProcessInfoHelper;
import processdetails.ProcessDetailsImpl;

import ad.waterfall.AdCacheManager;
import ad.waterfall.DynamicWaterfallController;
import ad.waterfall.InternalAdManager;
import ad.waterfall.Scheduler;
import ad.waterfall.WaterfallEventTracker;
import config.NetworkInfo;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.Waterfall;
import request.AdRequestBuilder;

import java.util.Scanner;
import com.google.android.gms.internal.consent_sdk.*;

import formdata.FormProvider;

import app.core.SwitchableHolder;
import controller.EventController;
import elements.ElementSpec;
import elements.ViewElement;
import env.ControllerEnvironment;
import env.DispatcherSet;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import model.Event;
import model.LayoutParams;

/** The app's launcher: creates the parts that have come in and sets them going, as at launch. */
public class MainActivity extends androidx.activity.ComponentActivity {
    static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "started");
        // Handed to MainThread.postToMainThread rather than logged inline; the cast assumes
        // getCurrentProcess returns a ProcessDetailsImpl.
        MainThread.postToMainThread(() -> Log.i(TAG, "process lookup: current process "
                + ((ProcessDetailsImpl) ProcessInfoHelper.Companion.getInstance().getCurrentProcess(this)).processName));
        // A launch intent without a "creative" extra yields null, which is replaced by an empty
        // string before detection.
        String markup = getIntent().getStringExtra("creative");
        Log.i(TAG, "playable detection: " + PlayableDetector.detect(markup == null ? "" : markup).type);
        try {
            // Each waterfall's first configuration is a setting file; each pass asks its refreshUrl for the next.
            String configuration = new Scanner(getClassLoader().getResourceAsStream("waterfall_configuration.json")).useDelimiter("\\A").next();
            // This single manager acts both as the ad manager and, through its registry, as the
            // cache that showWhenCached reserves ads from.
            InternalAdManager adManager = new InternalAdManager(new AdCacheManager("GAM"));
            // The JSON text is passed to parseFrom as bytes; if reading the resource or parsing
            // fails, the catch below only logs it and no banner waterfall starts.
            DynamicWaterfallController banners = new DynamicWaterfallController(this, new NetworkInfo("GAM"), AdsFormat.Banner, Waterfall.Configuration.parseFrom(configuration.getBytes()),
                    new AdRequestBuilder(), adManager, adManager.registry, new WaterfallEventTracker(new AdExtension.EventConfiguration()),
                    new Scheduler(new Handler(getMainLooper())));
            // Loading starts before the first cache check, and if no banner is cached yet,
            // showWhenCached reschedules itself every second.
            banners.startLoading();
            Log.i(TAG, "banner waterfall controller loading from " + configuration);
            // The cast assumes every cached banner is an InternalBannerAd; its view spans the full
            // width and wraps its height.
            showWhenCached(adManager.registry, AdsFormat.Banner, ad -> {
                addContentView(((ad.waterfall.InternalBannerAd) ad).getAdView(), new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
                Log.i(TAG, "GAM banner " + ad + " shown in the activity's view");
            });
        } catch (Exception e) {
            Log.e(TAG, "waterfall not started", e);
        }
        try {
            // One JSON object holds a configuration per full-screen format, keyed by the format's
            // remote name; if the Rewarded key is missing, the Interstitial waterfall is already
            // running when getJSONObject throws and the loop stops.
            org.json.JSONObject configurations = new org.json.JSONObject(new Scanner(getClassLoader().getResourceAsStream(
                    "fullscreen_waterfall_configuration.json")).useDelimiter("\\A").next());
            // Interstitial and rewarded waterfalls share this manager and cache; showWhenCached
            // keeps them apart by asking for one format at a time.
            InternalAdManager fullscreenAds = new InternalAdManager(new AdCacheManager("GAM fullscreen"));
            for (AdsFormat format : new AdsFormat[]{AdsFormat.Interstitial, AdsFormat.Rewarded}) {
                new DynamicWaterfallController(this, new NetworkInfo("GAM"), format,
                        Waterfall.Configuration.parseFrom(configurations.getJSONObject(format.getRemoteName()).toString().getBytes()), new AdRequestBuilder(),
                        fullscreenAds, fullscreenAds.registry, new WaterfallEventTracker(new AdExtension.EventConfiguration()),
                        new Scheduler(new Handler(getMainLooper()))).startLoading();
                // Each reserved full-screen ad is shown over this activity; the callback only logs
                // success or the error message, tagged with the ad's format.
                showWhenCached(fullscreenAds.registry, format, ad -> ((ad.waterfall.InterstitialAdBase) ad).show(this, new ad.waterfall.AdShowRequest(new jobs.ProcessConfig(new io.bidmachine.AdProcessCallback() {
                    @Override public void processShown() { Log.i(TAG, ad.adsFormat + " ad shown"); }
                    @Override public void processShowFail(errors.AdError error) { Log.e(TAG, ad.adsFormat + " ad not shown: " + error.message); }
                }))));
            }
            Log.i(TAG, "GAM interstitial and rewarded waterfalls loading, the first ad of each shown once a pass has cached it");
        } catch (Exception e) {
            Log.e(TAG, "GAM full-screen ads not started", e);
        }
        // The form is added as a phase of the controller and is given its container, context and
        // callback before load is called.
        ads.form.PhaseController phases = new ads.form.PhaseController("AdPhases");
        ads.form.ActionHost form = new ads.form.ActionHost("AdForm", phases);
        phases.phases.add(form);
        form.container = findViewById(android.R.id.content);
        form.context = this;
        form.callback = phases;
        // A base64 image resource is added as a creative for the form's current phase, under the
        // form's own name.
        form.phaseState().phase.adsParts.add(new creative.CreativeParams(null, new data.ResourceHolder(new creative.Base64ResourceSource(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")), "AdForm"));
        form.load();
        Log.i(TAG, "ad form loading its image element");
        com.explorestack.protobuf.adcom.Context.Geo.Builder geo = new com.explorestack.protobuf.adcom.Context.Geo.Builder();
        // The geo builder is passed into the action and read back after invoke; the log below
        // reports its city field.
        new ads.dispatch.SwitchedAction(2, new io.bidmachine.TargetingParams.Data(), geo).invoke();
        Log.i(TAG, "bid-request geo filled from the targeting data, city " + geo.city);
        new y_2(new k6(getApplication()), new n7_2(new v_2()), new n7_2(new v0_2()), new g_2(new FormProvider()), new k6(new m_2()), new n7_2(new h())).zzb();
        Log.i(TAG, "consent information requested");
        // The root ViewElement wraps the window's decor view; the controller's environment is the
        // main scope with the unconfined and default dispatchers.
        EventController creative = new EventController("Creative", new ControllerEnvironment(CoroutineScopeKt.MainScope(),
                new DispatcherSet(Dispatchers.getUnconfined(), Dispatchers.getDefault())), new ViewElement("root",
                new ElementSpec(new LayoutParams(0, 0, 1, 1, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0)), getWindow().getDecorView()));
        // The controller is wrapped twice, first with this activity and then with the "launch"
        // tag, before the toggle with group 18, a "start" event and the "&default" key; the
        // trailing callback does nothing.
        new SwitchableHolder(new SwitchableHolder(creative, this), "launch").toggleStateGroups(18, new Event("start"), "&default", () -> { });
        Log.i(TAG, "creative event handlers ready");
        Log.i(TAG, "rendering config read from the launch extras: " + new app.rendering.RenderingConfigLoader(new extras.Extras(new java.util.HashMap<>()), null).config);
        app.media.TaggedHolder trackNames = new app.media.TaggedHolder(getResources());
        Log.i(TAG, "media track names read from the app's resources, a bare track: " + trackNames.getTrackName(new io.bidmachine.media3.common.b_2()));
        analytics.MeasurementApp measurement = new analytics.MeasurementApp(this);
        analytics.ComponentHost uploadHost = new analytics.ComponentHost(measurement);
        // The upload target is resolved for this app's package through the host that wraps the
        // measurement app.
        analytics.UploadTarget upload = new analytics.UploadRouter(uploadHost).getUploadTarget(getPackageName());
        Log.i(TAG, "analytics upload routed to " + upload.url);
        // Both tasks go to the measurement scheduler in this order: first the start-up task with
        // fresh app settings, then the upload set-up.
        measurement.scheduler.x(new app.dispatch3.DispatchTask(12, new analytics.AppSettings(this, null, null, null), measurement));
        Log.i(TAG, "measurement start-up queued on its worker");
        measurement.scheduler.x(new androidx.lifecycle.a0_2(uploadHost, new measurement.InitMarker()));
        Log.i(TAG, "measurement upload controller set up on its worker, then an upload scheduled");
        io.bidmachine.w1_2.h(this);
        io.bidmachine.w1_2 sdk = io.bidmachine.w1_2.d();
        // The consent prefs come from the app's default shared preferences and are set before the
        // privacy restrictions and boot history are read for the log line.
        sdk.f.consentPrefs = new consent.ConsentPrefs(android.preference.PreferenceManager.getDefaultSharedPreferences(this));
        Log.i(TAG, "ad SDK initialised once; privacy restrictions " + sdk.c(this).getGroupRestrictions() + ", boot history " + sdk.f(this));
        new app.dispatch.TaskDispatcher(11, sdk, this).run();
        Log.i(TAG, "ad SDK start steps run, first launch at " + sdk.z);
        new app.dispatch.TaskDispatcher(5, new mediautil.MenuPresenter(), this).run();
        Log.i(TAG, "network type tracked on connectivity changes");
        io.bidmachine.InitState init = new io.bidmachine.InitState(null, new quality.QualityTracker(this));
        io.bidmachine.AdEventRelay initResult = new io.bidmachine.AdEventRelay(new io.bidmachine.InitHolder(init), 0);
        // The task is stored in the state before its first run, so the state holds the same task
        // that issued the request.
        init.retryTask = () -> io.bidmachine.BidMachine.requestInit(initResult);
        init.retryTask.run();
        Log.i(TAG, "ad SDK init requested, its result handled: retry delay " + init.retryDelay + " ms, quality folder "
                + new java.io.File(getFilesDir(), "bm/quality/startup").isDirectory());
        Log.i(TAG, "activity parts built: view-model factory, fully-drawn reporter, back dispatcher");
        // The flag snapshot is read once at launch, and only its status reason is logged.
        flagstore.SnapshotResult flags = new ads.dispatch.MultiRoleHolder(new com.google.android.gms.internal.measurement.tc_2(this), getPackageName()).getFlagSnapshot();
        Log.i(TAG, "flag snapshot read at launch, status reason " + flags.status.c);
        app.ads.internal.AdSessionRepository sessions = new app.ads.internal.AdSessionRepository(Dispatchers.getIO());
        // Runs on the IO dispatcher; with an empty entry list it only fetches the "launch"
        // session, which is created on first use, and inserts nothing.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> sessions.processEntries("launch", 0, java.util.Collections.emptyList(), cont));
        Log.i(TAG, "ad-session store opening the launch session");
        // Posted to the main looper, so it runs after onCreate returns rather than inside it.
        new Handler(getMainLooper()).post(new androidx.lifecycle.a0_2(getApplicationContext(), 5));
        Log.i(TAG, "OM SDK activation posted");
    }

    /** The units that the shown ads are reserved for: the cache keeps a reservation only while its unit is held. */
    final java.util.List<io.bidmachine.NetworkAdUnit> shownUnits = new java.util.ArrayList<>();

    /** Reserves the first ad of the format that a waterfall pass has cached and shows it; until then it looks again each second. */
    void showWhenCached(AdCacheManager cache, AdsFormat format, java.util.function.Consumer<ad.waterfall.InternalAd> show) {
        // Each attempt makes a new unit named "launch " followed by the format; only a unit that
        // actually got an ad is kept.
        io.bidmachine.NetworkAdUnit unit = new io.bidmachine.NetworkAdUnit("launch " + format);
        ad.waterfall.InternalAd ad = cache.assignAd(unit, format);
        // If nothing is cached yet, it tries again after 1000 ms on the main looper with a fresh
        // unit, and there is no limit on the number of attempts.
        if (ad == null) {
            new Handler(getMainLooper()).postDelayed(() -> showWhenCached(cache, format, show), 1000);
            return;
        }
        // Holding the unit in shownUnits keeps the cache's reservation of this ad in place.
        shownUnits.add(unit);
        // Reached only after an ad was reserved, so show never receives null.
        show.accept(ad);
    }
}
