/*
 * Packs many small callbacks into one class: each instance stores an integer type and two objects.
 * Each interface method casts those objects to the types that callback needs, then either forwards
 * to another component or does the work inline. Methods that serve several callbacks switch on
 * type, and any type a switch does not list falls to its default branch, so the type must match
 * both the method that will be called and the objects stored. The second constructor stores its
 * text in second and its target in first, reversing its argument order. A wrong pairing shows up
 * only as a ClassCastException when the callback fires.
 */
package ad.waterfall;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.os.Trace;
import android.view.MotionEvent;

import io.bidmachine.media3.common.Format;

import com.applovin.impl.m5_2;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.applovin.mediation.unity.MaxUnityAdManager;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.protobuf.MessageOrBuilder;
import com.fyber.inneractive.sdk.protobuf.r4_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.z22;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.inject.Provider;
import com.unity3d.ads.IUnityAdsTokenListener;

import analytics.AnalyticsCallback;
import analytics.AnalyticsCollector;
import analytics.EventTime;
import analytics.MetricsListener;
import analytics.SessionManager;

import app.core.FinishedListenerCallback;
import app.core.ListenerCallback;
import app.core.Numbers;
import app.core.SwitchableHolder;
import app.dispatch2.DispatchHolder;

import bidding.ProcessContext;

import com.google.common.collect.ImmutableList;

import components.ComponentSpec;
import components.InstanceFactory;

import deferred.ProviderHandler;

import dispatch.SourceEventDispatcher;

import dropreason.DropReason;

import functional.ItemConsumer;

import headerbidding.BidRequestInfo;

import holders.TypedHolder;

import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.ApiRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkConfig;

import lazy.LogMessage;

import listeners.FinishedListenerCall;
import listeners.ListenerCall;
import listeners.Mapper;

import media.EventFlags;
import player.MediaTimeline;
import media.PlaybackHandle;
import media.TrackGroupInfo;

import source.MediaPeriodKey;

import metrics.AnalyticsHub;
import metrics.PlaybackCallback;
import metrics.PlaybackEventTime;
import metrics.PlaybackMetrics;
import metrics.PlaybackSessions;

import platform.LibraryVersion;

import player.EventFlagSet;
import player.PlaybackTimeline;
import player.PlayerHandle;

import core.AdErrorInfo;

import selection.SelectorParameters;
import selection.TextTrackInfo;
import selection.TrackInfoFactory;
import selection.VideoTrackInfo;

import source.LoadData;
import source.PeriodId;
import source.SourceEventListener;

import store.EventDatabase;

import sync.GuardedWork;

import units.BaseAdUnit;

import versions.VersionInfo;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class DispatchTask implements LogMessage, ItemConsumer, OnUserEarnedRewardListener, IUnityAdsTokenListener, AppLovinSdk.SdkInitializationListener, com.mbridge.msdk.config.component.load.downloader.database.c_2.a_2, ProviderHandler, InstanceFactory, ListenerCall, FinishedListenerCall, FinishedListenerCallback, ListenerCallback, GuardedWork, Mapper, TrackInfoFactory {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public DispatchTask(String text, Object target, int type) {
        this.type = type;
        this.second = text;
        this.first = target;
    }

    @Override
    public ImmutableList createTrackSelections(int rendererIndex, TrackGroupInfo group, int[] supports) {
        switch (this.type) {
            // Video tracks: first finds maxPixels, the smallest pixel count among formats that
            // nearly fill the viewport, then flags each track as within the viewport when it is no
            // larger than that.
            case 28:
                SelectorParameters params = (SelectorParameters) this.first;
                // One support value per renderer, picked by rendererIndex from the int array held
                // in second.
                int mixedMimeSupport = ((int[]) this.second)[rendererIndex];
                int viewportWidth = params.viewportWidth;
                int viewportHeight = params.viewportHeight;
                boolean orientationMayChange = params.viewportOrientationMayChange;
                // Integer.MAX_VALUE means no limit; it stays so when either viewport side is
                // unbounded or no format qualifies, and then every track is flagged as within the
                // viewport.
                int maxPixels = Integer.MAX_VALUE;
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    for (int formatIndex = 0; formatIndex < group.length; formatIndex++) {
                        Format format = group.formats[formatIndex];
                        int width = format.width;
                        int height = format.height;
                        // Formats with unknown or zero size cannot be measured and never set the
                        // limit.
                        if (width > 0 && height > 0) {
                            // Swap the viewport sides when the format's orientation differs from it
                            boolean swapped = orientationMayChange && (width > height) != (viewportWidth > viewportHeight);
                            int maxWidth = swapped ? viewportHeight : viewportWidth;
                            int maxHeight = swapped ? viewportWidth : viewportHeight;
                            // The two cross products compare aspect ratios without division and
                            // decide which side of the fitted size is pinned to the viewport.
                            // Example: viewport 1920x1080 and format 1920x1080 give 2,073,600 on
                            // both sides, so point is (1920, ceilDivide(2,073,600, 1920) = 1080).
                            int scaledWidth = width * maxHeight;
                            int scaledHeight = height * maxWidth;
                            Point point = scaledWidth >= scaledHeight ? new Point(maxWidth, Numbers.ceilDivide(scaledHeight, width)) : new Point(Numbers.ceilDivide(scaledWidth, height), maxHeight);
                            int pixelCount = format.width * height;
                            // A format qualifies when both sides reach 98% of the fitted size,
                            // truncated: 1920x1080 passes with 1920 >= 1881 and 1080 >= 1058 and
                            // sets maxPixels to 2,073,600, while 1280x720 fits to (1920, 1080) and
                            // fails since 1280 < 1881.
                            if (format.width >= ((int) (point.x * 0.98f)) && format.height >= ((int) (point.y * 0.98f)) && pixelCount < maxPixels) {
                                maxPixels = pixelCount;
                            }
                        }
                    }
                }
                ImmutableList.Builder builder = ImmutableList.builder();
                for (int index = 0; index < group.length; index++) {
                    Format candidate = group.formats[index];
                    // With maxPixels at 2,073,600, a 1280x720 track (921,600 pixels) is flagged
                    // true and a 3840x2160 track false; a track with width or height -1 is flagged
                    // false unless no limit was found.
                    builder.add(new VideoTrackInfo(rendererIndex, group, index, params, supports[index], mixedMimeSupport, (maxPixels == Integer.MAX_VALUE || (candidate.width != -1 && candidate.height != -1 && candidate.width * candidate.height <= maxPixels))));
                }
                return builder.build();
            // Any type other than 28 builds text track infos, passing each the language string
            // held in second.
            default:
                SelectorParameters textParams = (SelectorParameters) this.first;
                String language = (String) this.second;
                ImmutableList.Builder textBuilder = ImmutableList.builder();
                for (int textIndex = 0; textIndex < group.length; textIndex++) {
                    textBuilder.add(new TextTrackInfo(rendererIndex, group, textIndex, textParams, supports[textIndex], language));
                }
                return textBuilder.build();
        }
    }

    /**
     * Tells a source event listener that the downstream format changed, using the window index and
     * period id of the dispatcher in first and the load data in second.
     */
    @Override
    public void accept(Object listener) {
        SourceEventDispatcher dispatcher = (SourceEventDispatcher) this.first;
        LoadData loadData = (LoadData) this.second;
        ((SourceEventListener) listener).onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.periodId, loadData);
    }

    /**
     * Passes the stored pair and the argument unchanged to one static helper and returns its
     * result.
     */
    @Override
    public Object apply(Object builder) {
        return com.applovin.impl.sdk.ad.b_2.z((com.applovin.impl.sdk.ad.b_2) this.first, (MotionEvent) this.second, (m5_2) builder);
    }

    /**
     * Wraps the event flags with the collector's event times in a DispatchHolder and hands it,
     * with the player handle, to the listener's onEvents; the listener must be a MetricsListener
     * or the cast throws.
     */
    @Override
    public void invokeFinished(Object listener, EventFlagSet flags) {
        AnalyticsCollector collector = (AnalyticsCollector) this.first;
        PlayerHandle playerHandle = (PlayerHandle) this.second;
        AnalyticsCallback callback = (AnalyticsCallback) listener;
        DispatchHolder dispatchHolder = new DispatchHolder(flags, collector.eventTimes);
        ((MetricsListener) callback).onEvents(playerHandle, dispatchHolder);
    }

    /**
     * Same pattern as invokeFinished, using the hub's event times and the playback handle; the
     * listener must be a PlaybackMetrics.
     */
    @Override
    public void dispatchFinished(Object listener, EventFlags flags) {
        AnalyticsHub hub = (AnalyticsHub) this.first;
        PlaybackHandle playbackHandle = (PlaybackHandle) this.second;
        PlaybackCallback callback = (PlaybackCallback) listener;
        DispatchHolder dispatchHolder = new DispatchHolder(flags, hub.eventTimes);
        ((PlaybackMetrics) callback).onEvents(playbackHandle, dispatchHolder);
    }

    /**
     * Runs both stored handlers on the same provider, first then second; if the first throws, the
     * second is not called.
     */
    @Override
    public void handle(Provider provider) {
        ProviderHandler firstHandler = (ProviderHandler) this.first;
        ProviderHandler secondHandler = (ProviderHandler) this.second;
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }

    /**
     * Type 24 deletes the stored event ids from the events table; any other type records the
     * dropped count of each log source.
     */
    @Override
    public Object execute() {
        switch (this.type) {
            case 24:
                com.google.android.gms.internal.consent_sdk.d_2 owner = (com.google.android.gms.internal.consent_sdk.d_2) this.first;
                ArrayList eventIds = (ArrayList) this.second;
                EventDatabase eventDatabase = (EventDatabase) owner.c;
                // getClass() here only forces a NullPointerException when the database is null,
                // before any statement is built.
                eventDatabase.getClass();
                // An empty id list sends no statement, so the database is touched only when there
                // is something to delete.
                if (eventIds.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + EventDatabase.toIdList(eventIds);
                    eventDatabase.getDb().compileStatement(statement).execute();
                }
                return null;
            default:
                com.google.android.gms.internal.consent_sdk.d_2 dropOwner = (com.google.android.gms.internal.consent_sdk.d_2) this.first;
                HashMap droppedCounts = (HashMap) this.second;
                // Each entry pairs a log source with its dropped count; the Integer count is
                // widened to long and recorded with reason INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
                    EventDatabase database = (EventDatabase) dropOwner.i;
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String logSource = (String) entry.getKey();
                    database.recordDropped(count, reason, logSource);
                }
                return null;
        }
    }

    /**
     * Type 17 builds a LibraryVersion from the name in second and a value read from the Android
     * context by the kind in first; any other type runs the stored component's factory inside a
     * trace section named by second.
     */
    @Override
    public Object create(com.google.android.gms.internal.consent_sdk.n_2 container) {
        switch (this.type) {
            case 17:
                String libraryName = (String) this.second;
                r4_2 valueKind = (r4_2) this.first;
                Context context = (Context) container.a(Context.class);
                String value;
                // Kinds 25 and 26 give the target and minimum SDK levels as text, 27 the device
                // type, and any other kind the installer package name passed through
                // FirebaseCommonRegistrar.a; each yields an empty string when the information is
                // missing.
                switch (valueKind.a) {
                    case 25:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    case 26:
                        ApplicationInfo minSdkInfo = context.getApplicationInfo();
                        value = minSdkInfo != null ? String.valueOf(minSdkInfo.minSdkVersion) : "";
                        break;
                    case 27:
                        // Features are checked in the order tv, watch, auto, embedded, so the
                        // first match wins; a device with none of them gets an empty value.
                        if (!context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            if (!context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                    value = "auto";
                                } else {
                                    value = context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                                }
                            } else {
                                value = "watch";
                            }
                        } else {
                            value = "tv";
                        }
                        break;
                    default:
                        // A null installer name, as for an app with no recorded installer, gives
                        // an empty value instead of calling the helper.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                }
                return new LibraryVersion(libraryName, value);
            default:
                ComponentSpec component = (ComponentSpec) this.first;
                String sectionName = (String) this.second;
                try {
                    // endSection in finally keeps the begin and end calls paired on this thread
                    // even when the factory throws; without it, later trace sections would stay
                    // nested inside this one.
                    Trace.beginSection(sectionName);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    /**
     * Builds the log text lazily. Types 7 to 15 delegate to static helpers with the stored pair,
     * and types 20, 0 and 1 format their own text.
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 7:
                return String.format("[%s] %s", (String) this.second, io.bidmachine.b_2.b((MessageOrBuilder) this.first));
            case 8:
                return AdRequest.l((NetworkConfig) this.first, (String) this.second);
            case 9:
                return AdRequest.a((String) this.second, (Double) this.first);
            case 10:
                return AdResponseAdProcessCallback.f((ProcessContext) this.first, (AdErrorInfo) this.second);
            case 11:
                return AdResponseAdProcessCallback.m((ProcessContext) this.first, (AdResponse) this.second);
            case 12:
                return AdResponseAdProcessCallback.i((AdResponseAdProcessCallback) this.first, (AdResponse) this.second);
            case 13:
                return ApiRequest.a((Throwable) this.first, (URLConnection) this.second);
            case 14:
                return BidMachine.f((String) this.second, (List) this.first);
            case 15:
                return BidMachineAd.a((BidMachineAd) this.first, (String) this.second);
            case 20:
                BidRequestInfo requestInfo = (BidRequestInfo) this.first;
                AdErrorInfo adErrorInfo = (AdErrorInfo) this.second;
                // Gives text of the form "A (C) - Header bidding collect fail - E" from the
                // request's ads and content types and the error's string form.
                return requestInfo.adsType + " (" + requestInfo.contentType + ") - Header bidding collect fail - " + adErrorInfo;
            case 0:
                DynamicWaterfallController dynamicWaterfallController = (DynamicWaterfallController) this.first;
                String reason = (String) this.second;
                // Gives text of the form "(F) onWaterfallRequestFail - R" from the controller's ad
                // format and the reason string.
                return "(" + dynamicWaterfallController.adsFormat + ") onWaterfallRequestFail - " + reason;
            case 1:
                VersionInfo previousVersion = (VersionInfo) this.first;
                VersionInfo currentVersion = (VersionInfo) this.second;
                return "Downgrade detected: " + previousVersion + " -> " + currentVersion;
            // Every type not listed above formats the reserve message from the unit id in first
            // and the ad unit in second.
            default:
                return String.format("reserveGAMAd (networkAdUnitId - %s, %s)", ((NetworkAdUnit) this.first).getId(), (BaseAdUnit) this.second);
        }
    }

    /**
     * Type 18 and the default branch do the same job for two metrics listeners: they keep the
     * format just loaded, with its session id, as the pending audio, video or text format.
     */
    @Override
    public void invoke(Object listener) {
        switch (this.type) {
            case 18:
                EventTime eventTime = (EventTime) this.first;
                LoadData loadData = (LoadData) this.second;
                MetricsListener metricsListener = (MetricsListener) listener;
                // These getClass() calls only throw early when the listener, track format or
                // period id is null, before any pending slot changes.
                metricsListener.getClass();
                PeriodId periodId = eventTime.periodId;
                // Without a period id there is no session to tie the format to, so the event is
                // ignored.
                if (periodId != null) {
                    io.bidmachine.media3.common.b_2 trackFormat = loadData.trackFormat;
                    trackFormat.getClass();
                    int selectionReason = loadData.selectionReason;
                    SessionManager sessionManager = metricsListener.sessionManager;
                    PlaybackTimeline timeline = eventTime.timeline;
                    periodId.getClass();
                    TypedHolder pendingFormat = new TypedHolder(trackFormat, selectionReason, sessionManager.sessionIdFor(timeline, periodId), 16);
                    int trackType = loadData.trackType;
                    // Track types 0 and 2 both land in pendingVideoFormat, 1 in pendingAudioFormat
                    // and 3 in pendingTextFormat, and any other value is dropped; type 0 skips the
                    // whole nested test and falls straight to the video slot.
                    if (trackType != 0) {
                        if (trackType == 1) {
                            metricsListener.pendingAudioFormat = pendingFormat;
                            return;
                        }
                        if (trackType != 2) {
                            if (trackType != 3) {
                                return;
                            }
                            metricsListener.pendingTextFormat = pendingFormat;
                            return;
                        }
                    }
                    metricsListener.pendingVideoFormat = pendingFormat;
                    return;
                }
                return;
            // Same slot choice as type 18, reading the format from field d and the track type from
            // field a of the load data and wrapping them in a SwitchableHolder.
            default:
                PlaybackEventTime playbackEventTime = (PlaybackEventTime) this.first;
                z22 mediaLoadData = (z22) this.second;
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) listener;
                playbackMetrics.getClass();
                MediaPeriodKey mediaPeriodId = playbackEventTime.periodId;
                if (mediaPeriodId != null) {
                    Format format = (Format) mediaLoadData.d;
                    format.getClass();
                    PlaybackSessions sessions = playbackMetrics.sessionManager;
                    MediaTimeline mediaTimeline = playbackEventTime.timeline;
                    mediaPeriodId.getClass();
                    SwitchableHolder switchableHolder = new SwitchableHolder(19, format, sessions.sessionIdFor(mediaTimeline, mediaPeriodId));
                    int mediaTrackType = mediaLoadData.a;
                    if (mediaTrackType != 0) {
                        if (mediaTrackType == 1) {
                            playbackMetrics.pendingAudioFormat = switchableHolder;
                            return;
                        }
                        if (mediaTrackType != 2) {
                            if (mediaTrackType != 3) {
                                return;
                            }
                            playbackMetrics.pendingTextFormat = switchableHolder;
                            return;
                        }
                    }
                    playbackMetrics.pendingVideoFormat = switchableHolder;
                    return;
                }
                return;
        }
    }

    /**
     * Forwards to a static MaxUnityAdManager helper with the manager and listener stored at
     * creation; the next three callbacks likewise pass their stored pair plus the callback
     * argument to one static helper each.
     */
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        MaxUnityAdManager.o((MaxUnityAdManager) this.first, (MaxUnityAdManager.Listener) this.second, appLovinSdkConfiguration);
    }

    @Override
    public void onUnityAdsTokenReady(String token) {
        UnityAdsMediationAdapter.a((UnityAdsMediationAdapter) this.first, (MaxSignalCollectionListener) this.second, token);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        GoogleMediationAdapter.a((GoogleMediationAdapter) this.first, (String) this.second, rewardItem);
    }

    @Override
    public void a(com.mbridge.msdk.config.component.load.downloader.database.b_2 record) {
        com.mbridge.msdk.config.component.load.downloader.core.g_2.a((com.mbridge.msdk.config.component.load.downloader.core.g_2) this.first, (CountDownLatch) this.second, record);
    }
}
