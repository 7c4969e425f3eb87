/*
 * Exercises TaggedHolder in its different roles. Each constructor wraps a different object, mostly
 * paired with an int tag, and the callbacks called on the holder are forwarded to that object. The
 * tests cover track-name formatting, a single-segment index, interstitial view events, bitmap
 * downscaling and fan-out, HLS period preparation, logging of profile-install results, and the
 * remote-call, transport-context and click-verification adapters.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Log;
import androidx.profileinstaller.ProfileInstallReceiver;
import bitmaps.BitmapProcessor;
import common.TrackGroup;
import hls.HlsPeriod;
import hls.StreamWrapper;
import io.bidmachine.media3.common.b_2;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mraid.MraidInterstitial;
import mraid.MraidInterstitialListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import segments.SegmentUri;
import source.TrackGroupList;
import targets.BitmapTarget;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderRolesTest {
    @Test
    public void namesVideoAudioAndUnknownTracks() {
        TaggedHolder names = new TaggedHolder(RuntimeEnvironment.getApplication().getResources());
        b_2 video = new b_2();
        video.n = "video/avc";
        video.u = 1280;
        video.v_3 = 720;
        video.j = 2500000;
        // 2500000 is shown as 2.50 Mbps, rounded to two decimals, after the two size values joined
        // with ×.
        assertEquals("1280 × 720, 2.50 Mbps", names.getTrackName(video));
        b_2 audio = new b_2();
        audio.k = "mp4a.40.2";
        audio.d = "fr";
        audio.D = 2;
        audio.f = 8;
        // The audio label joins three parts with commas, and "fr" is shown as its display language
        // name, French.
        assertEquals("French, Commentary, Stereo", names.getTrackName(audio));
        // With no fields set, the name falls back to Unknown.
        assertEquals("Unknown", names.getTrackName(new b_2()));
    }

    @Test
    public void singleSegmentIndexSpansThePeriod() {
        SegmentUri uri = new SegmentUri("https://127.0.0.1/a.mp4");
        // As a single segment, the index starts at number 0 and has a count of 1 for a 9,000,000
        // µs period, and that one segment lasts the whole period.
        TaggedHolder index = new TaggedHolder(uri, 0);
        assertEquals(0L, index.firstSegmentNum());
        assertEquals(1L, index.segmentCount(9000000L));
        assertEquals(9000000L, index.segmentDurationUs(0L, 9000000L));
        // Any segment number, here 3, returns the same uri, because there is only one segment.
        assertSame(uri, index.segmentUri(3L));
        assertTrue(index.isExplicit());
    }

    @Test
    public void interstitialViewEventsSetFlagsAndReachTheListener() {
        List<String> heard = new ArrayList<>();
        MraidInterstitial interstitial = new MraidInterstitial();
        interstitial.listener = (MraidInterstitialListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MraidInterstitialListener.class}, (proxy, method, args) -> heard.add(method.getName()));
        // destroyOnClose makes the first close destroy the interstitial as well.
        interstitial.destroyOnClose = true;
        TaggedHolder view = new TaggedHolder(interstitial, 0);
        view.onLoaded(null);
        view.onShown(null);
        view.onClose(null);
        // A repeated close is expected to be dropped: the listener list at the end holds onClose
        // only once.
        view.onClose(null);
        assertTrue(interstitial.loaded && interstitial.shown.get() && interstitial.closed.get() && interstitial.destroyed);
        // A show failure sets failed, clears loaded and is still forwarded to the listener as
        // onShowFailed.
        view.onShowFailed(null, new adevents.AdEvent(2, "no context"));
        assertTrue(interstitial.failed && !interstitial.loaded);
        assertEquals(Arrays.asList("onLoaded", "onShown", "onClose", "onShowFailed"), heard);
    }

    @Test
    public void downscalesOnceAndFansOutToEveryTarget() {
        List<Bitmap> seen = new ArrayList<>();
        List<List<Object>> completed = new ArrayList<>();
        BitmapTarget target = bitmap -> {
            seen.add(bitmap);
            return bitmap.getWidth();
        };
        // Two copies of the same target, a factor of 2.0 and Runnable::run as the executor, so all
        // work runs inline and the completion callback receives each target's returned width in
        // target order.
        BitmapProcessor processor = new BitmapProcessor(new ArrayList<>(Arrays.asList(target, target)), 2.0, Runnable::run,
                results -> {
                    completed.add(new ArrayList<>(results));
                    return kotlin.Unit.INSTANCE;
                });
        // 100 × 80 halved gives 50 × 40. Both targets get one shared scaled bitmap, the original
        // is recycled, and the widths 50 and 50 form the single completion list.
        Bitmap original = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        new TaggedHolder(processor, 0).onBitmapLoaded(original);
        assertTrue(original.isRecycled());
        assertSame(seen.get(0), seen.get(1));
        assertEquals(40, seen.get(0).getHeight());
        assertEquals(Arrays.asList(Arrays.<Object>asList(50, 50)), completed);
    }

    @Test
    public void mergesTrackGroupsOnceEveryStreamIsPrepared() {
        TrackGroup a = new TrackGroup();
        TrackGroup b = new TrackGroup();
        TrackGroup c = new TrackGroup();
        HlsPeriod period = new HlsPeriod();
        period.wrappers = new StreamWrapper[]{new StreamWrapper(), new StreamWrapper()};
        period.wrappers[0].trackGroups = new TrackGroupList(a);
        period.wrappers[1].trackGroups = new TrackGroupList(b, c);
        // A count of 2 matches the two wrappers. Each onChildPrepared counts down, and only the
        // second one triggers onPrepared.
        period.pendingPrepareCount = 2;
        List<HlsPeriod> prepared = new ArrayList<>();
        period.callback = new HlsPeriod.Callback() {
            @Override
            public void onPrepared(HlsPeriod p) {
                prepared.add(p);
            }

            @Override
            public void onContinueLoadingRequested(HlsPeriod p) {
            }
        };
        TaggedHolder holder = new TaggedHolder(period, 0);
        holder.onChildPrepared();
        assertTrue(prepared.isEmpty());
        holder.onChildPrepared();
        assertEquals(1, prepared.size());
        // Groups are joined in wrapper order: a from the first wrapper, then b and c, so c ends at
        // index 2.
        assertEquals(3, period.trackGroups.length);
        assertSame(c, period.trackGroups.get(2));
    }

    @Test
    public void logsInstallProfileResultsAndKeepsTheCode() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        TaggedHolder holder = new TaggedHolder(receiver, 0);
        // Code 7 with an IOException is logged at ERROR as RESULT_IO_EXCEPTION and the code is
        // stored on the receiver. Code 1 with no exception is logged below ERROR.
        holder.onResultReceived(7, new IOException("disk"));
        assertEquals(7, receiver.resultCode);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ProfileInstaller").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("RESULT_IO_EXCEPTION", item.msg);
        holder.onResultReceived(1, null);
        assertFalse(ShadowLog.getLogsForTag("ProfileInstaller").get(1).type == Log.ERROR);
    }

    @Test
    public void runsRemoteCallsBuildsTransportContextsAndCompletesVerifiedClicks() throws Exception {
        List<Object> seen = new ArrayList<>();
        com.google.android.gms.tasks.TaskCompletionSource<Object> task = new com.google.android.gms.tasks.TaskCompletionSource<>();
        // accept runs the ClientAction and completes the task. In the second form, the lambda's
        // callback result becomes the task result.
        new TaggedHolder((services.ClientAction) seen::add, 0).accept(new services.RemoteClient(), task);
        assertTrue(task.complete && seen.size() == 1);
        new TaggedHolder(new services.CallbackRunnable(), (client, callback) -> callback.setResult("done")).accept(null, task);
        assertEquals("done", task.result);

        android.content.Context context = RuntimeEnvironment.getApplication();
        // In the context role, get() returns a ContextBundle that holds the same Context that
        // ContextHolder was given.
        assertSame(context, ((backends.ContextBundle) new TaggedHolder(new appcontext.ContextHolder(context), 0).get()).context);

        display.AdViewController controller = new display.AdViewController();
        controller.adProcessCallback = (value, extra) -> seen.add(value);
        // The unverified result is ignored. Only the verified one marks the click completed and
        // passes click-1 to adProcessCallback, so seen ends with two entries: the earlier
        // ClientAction item and click-1.
        new TaggedHolder(controller, 0).onResult(new verification.Result(false, "ignored"));
        new TaggedHolder(controller, 0).onResult(new verification.Result(true, "click-1"));
        assertTrue(controller.clickCompleted);
        assertEquals("click-1", seen.get(seen.size() - 1));
        assertEquals(2, seen.size());
    }
}
