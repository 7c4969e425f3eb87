/*
 * Covers DispatchTask, whose first constructor argument picks the action it performs. The actions
 * tested are choosing video and text tracks, routing format changes to metrics slots, reporting
 * device type or target SDK, deleting events by id, counting dropped events and forwarding
 * callbacks. Each test builds the task with the operands that action needs. It then calls the
 * entry point through which that action is reached: createTrackSelections, invoke, accept, create,
 * execute or a listener method.
 */
package ad.waterfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import analytics.EventTime;
import analytics.MetricsListener;
import com.applovin.mediation.unity.MaxUnityAdManager;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.fyber.inneractive.sdk.protobuf.r4_2;
import com.google.android.gms.internal.ads.z22;
import com.google.android.gms.internal.consent_sdk.d_2;
import com.google.android.gms.internal.consent_sdk.n_2;
import dispatch.SourceEventDispatcher;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.b_2;
import media.TrackGroupInfo;
import metrics.PlaybackEventTime;
import metrics.PlaybackMetrics;
import platform.LibraryVersion;
import player.MediaTimeline;
import player.PlaybackTimeline;
import selection.SelectorParameters;
import selection.TextTrackInfo;
import selection.VideoTrackInfo;
import source.LoadData;
import source.MediaPeriodKey;
import source.PeriodId;
import store.EventDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

    /**
     * Only width and height are set; every other format field keeps its default.
     */
    static Format format(int width, int height) {
        Format format = new b_2();
        format.width = width;
        format.height = height;
        return format;
    }

    static String within(List<?> tracks) {
        StringBuilder flags = new StringBuilder();
        for (Object track : tracks) {
            // Y marks a track within the size cap, and n marks one outside it.
            flags.append(((VideoTrackInfo) track).isWithinMaxConstraints ? 'Y' : 'n');
        }
        return flags.toString();
    }

    @Test
    public void videoTracksAreCappedAtTheSmallestFormatCoveringTheViewport() {
        // The sizes are 1920x1080, 720x1280, 640x360 and -1x-1 (unknown), and every track gets
        // support level 4.
        TrackGroupInfo group = new TrackGroupInfo(format(1920, 1080), format(720, 1280), format(640, 360), format(-1, -1));
        int[] supports = {4, 4, 4, 4};
        // Against a 1280x720 viewport, 720x1280 covers it with its sides swapped and is marked
        // within, and 640x360 (230,400 pixels) falls below it. 1920x1080 (2,073,600 pixels, more
        // than the 921,600 of 720x1280) is not marked, and neither is the sizeless format.
        assertEquals("nYYn", within(new DispatchTask(28, new SelectorParameters(1280, 720, true), new int[]{0, 8}).createTrackSelections(1, group, supports)));
        // The 8 comes from the int array handed to the constructor.
        assertEquals(8, ((VideoTrackInfo) new DispatchTask(28, new SelectorParameters(1280, 720, true), new int[]{0, 8})
                .createTrackSelections(1, group, supports).get(0)).mixedMimeSupport);
        // With an unbounded viewport, every track is within the cap, including the one without a
        // size.
        assertEquals("YYYY", within(new DispatchTask(28, new SelectorParameters(Integer.MAX_VALUE, Integer.MAX_VALUE, true), new int[]{0, 0})
                .createTrackSelections(1, group, supports)));
        // Track type 2 builds text tracks that carry the language given to the constructor.
        assertEquals("de", ((TextTrackInfo) new DispatchTask(3, new SelectorParameters(0, 0, false), "de")
                .createTrackSelections(2, group, supports).get(3)).language);
    }

    @Test
    public void formatChangesGoToTheSlotOfTheirTrackType() {
        MetricsListener listener = new MetricsListener();
        EventTime eventTime = new EventTime(new PlaybackTimeline(), new PeriodId());
        b_2 audio = new b_2();
        // The first LoadData argument selects the slot. 1 goes to audio, keeping the same format
        // object and selection reason 2, and 2 goes to video. 5 touches neither the audio slot nor
        // the text slot.
        new DispatchTask(18, eventTime, new LoadData(1, audio, 2)).invoke(listener);
        new DispatchTask(18, eventTime, new LoadData(2, new b_2(), 0)).invoke(listener);
        new DispatchTask(18, eventTime, new LoadData(5, new b_2(), 0)).invoke(listener);
        // This event time carries a null period id, and pendingTextFormat stays null afterwards.
        new DispatchTask(18, new EventTime(new PlaybackTimeline(), null), new LoadData(3, new b_2(), 0)).invoke(listener);
        assertSame(audio, listener.pendingAudioFormat.format);
        assertEquals(2, listener.pendingAudioFormat.selectionReason);
        assertTrue(listener.pendingVideoFormat != null);
        assertNull(listener.pendingTextFormat);

        PlaybackMetrics metrics = new PlaybackMetrics();
        z22 loadData = new z22();
        loadData.a = 3;
        loadData.d = new b_2();
        // The PlaybackMetrics listener is tested with a period key present: its text slot is
        // filled and its video slot stays empty.
        new DispatchTask(19, new PlaybackEventTime(new MediaTimeline(), new MediaPeriodKey("p", 0)), loadData).invoke(metrics);
        assertTrue(metrics.pendingTextFormat != null && metrics.pendingVideoFormat == null);

        List<Object> changes = new ArrayList<>();
        LoadData change = new LoadData(0, new b_2(), 0);
        // Dispatching through SourceEventDispatcher passes its window index 7 and the very same
        // LoadData object to the listener.
        new DispatchTask(5, new SourceEventDispatcher(7, new PeriodId()), change)
                .accept((source.SourceEventListener) (window, period, data) -> changes.add(window + " " + (data == change)));
        assertEquals(List.of("7 true"), changes);
    }

    @Test
    public void deviceTypeIsTheFirstMatchingFeature() {
        Application app = RuntimeEnvironment.getApplication();
        n_2 container = new n_2();
        container.components.put(Context.class, app);
        // Operation 17 with the "device-type" key yields an empty version when no device-type
        // feature is set.
        DispatchTask deviceType = new DispatchTask(17, new r4_2(27), "device-type");
        assertEquals("", ((LibraryVersion) deviceType.create(container)).version);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.automotive", true);
        assertEquals("auto", ((LibraryVersion) deviceType.create(container)).version);
        // With both the automotive and watch features present, "watch" is returned, so watch is
        // checked before automotive.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", ((LibraryVersion) deviceType.create(container)).version);
        // The "target-sdk" key reports the application's targetSdkVersion as a string.
        assertEquals(String.valueOf(app.getApplicationInfo().targetSdkVersion),
                ((LibraryVersion) new DispatchTask(17, new r4_2(25), "target-sdk").create(container)).version);
    }

    @Test
    public void eventsAreDeletedByIdAndDropsAreCounted() {
        // A null path gives an in-memory database that lasts only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY)");
        db.execSQL("INSERT INTO events (_id) VALUES (1), (2), (3)");
        d_2 owner = new d_2();
        EventDatabase events = new EventDatabase(db);
        owner.c = events;
        owner.i = events;
        // Operation 24 deletes the rows whose _id is in the list, so 1 and 3 go. The empty list
        // that follows deletes nothing, leaving only row 2.
        new DispatchTask(24, owner, new ArrayList<>(List.of(1L, 3L))).execute();
        new DispatchTask(24, owner, new ArrayList<>()).execute();
        try (Cursor rows = db.rawQuery("SELECT _id FROM events", null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(2, rows.getLong(0));
        }
        Map<String, Integer> dropped = new HashMap<>(Map.of("log", 3));
        // Operation 25 adds each count to the stored total for its key, so two runs of 3 give 6.
        // Each run gets its own copy of the map.
        new DispatchTask(25, owner, new HashMap<>(dropped)).execute();
        new DispatchTask(25, owner, new HashMap<>(dropped)).execute();
        // The counter key is the map key joined to a reason with a slash.
        assertEquals(Long.valueOf(6), events.droppedCounts.get("log/INVALID_PAYLOD"));
    }

    @Test
    public void callbacksAreForwardedWithTheirOperands() {
        List<Object> calls = new ArrayList<>();
        // Operation 0 forwards each callback to its target with the same operand. The calls arrive
        // as the token, then the configuration object, then both provider handlers, first before
        // second.
        new DispatchTask(0, null, (com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener) calls::add)
                .onUnityAdsTokenReady("token");
        AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();
        new DispatchTask(0, new MaxUnityAdManager(), (MaxUnityAdManager.Listener) calls::add).onSdkInitialized(configuration);
        new DispatchTask(0, (deferred.ProviderHandler) provider -> calls.add("first"), (deferred.ProviderHandler) provider -> calls.add("second"))
                .handle(() -> null);
        assertEquals(List.of("token", configuration, "first", "second"), calls);
    }
}
