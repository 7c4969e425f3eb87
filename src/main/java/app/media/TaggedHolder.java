/*
 * Routes many unrelated callbacks through one class. Most methods ignore kind and simply cast
 * payload to the type they expect, so a method works only on an instance built with a matching
 * payload and otherwise fails on the cast or on a null payload. The groups are: naming tracks from
 * a Resources payload, forwarding ad view events to an MRAID interstitial, HLS period preparation
 * and loading callbacks, bitmap delivery to targets, remote client calls, a one-segment index,
 * profile installer result logging, opening a file channel, and click verification results. Only
 * the int constructor and a few methods branching on values such as 2, 4 and 12 read kind.
 */
package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.MimeTypes;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import concurrency.AppExecutors;
import concurrency.AppParamsSource;
import concurrency.CoroutineJob;

import services.CallbackRunnable;
import services.ClientAction;
import services.ClientOperation;

import loader.BitmapCallback;

import ad.render.AdContainer;
import ad.render.AdEventListener;
import mraid.MraidState;
import mraid.ViewListener;

import source.Loader;
import source.LoaderCallback;
import source.TrackGroupList;

import layout.ResizeProperties;

/**
 * Multi-purpose callback holder; {@code kind} selects which behaviour an instance provides
 * and {@code payload} holds the object it works on.
 */
public final class TaggedHolder implements channels.ChannelSource, RemoteCall, org.chromium.net.c_2,
        inject.ValueProvider, dash.SegmentIndex, graphics.ShaderSource, BitmapCallback,
        profile.DiagnosticsCallback, LoaderCallback, AdEventListener, ViewListener,
        verification.ResultListener {
    /**
     * Read only by the int constructor, schemeUuid, state, onAudioSinkError,
     * playsClearSamplesWithoutKeys, needsSecureDecoder and accept; every other method depends on
     * payload alone.
     */
    public final int kind;
    /**
     * Set only by the constructors here; the int constructor leaves it null for any kind other
     * than 19, 21 and 26.
     */
    public Object payload;

    /**
     * Creates a default payload only for kinds 19, 21 and 26; instances of other kinds built here
     * suit only methods that never touch payload.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.payload = new hls.KeyCache(5, 1.0F, false);
                return;
            case 21:
                this.payload = new SparseArray<>();
                return;
            case 26:
                this.payload = new MraidState();
                return;
            default:
                return;
        }
    }

    public TaggedHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The getClass call throws NullPointerException on a null argument, so the track-naming
     * methods never receive a null Resources from this constructor.
     */
    public TaggedHolder(Resources resources) {
        this.kind = 13;
        resources.getClass();
        this.payload = resources;
    }

    public TaggedHolder(CoroutineJob job) {
        this.kind = 22;
        AppParamsSource paramsSource = AppParamsSource.INSTANCE;
        AppExecutors executors = AppExecutors.INSTANCE;
        this.payload = job;
    }

    /**
     * Keeps only the operation; the client argument is not stored, and accept receives its client
     * on each call instead.
     */
    public TaggedHolder(CallbackRunnable client, ClientOperation operation) {
        this.kind = 4;
        this.payload = operation;
    }

    /**
     * Logs the event, then forwards it to the interstitial's listener if one is set; no
     * interstitial state changes.
     */
    @Override
    public void onCalendarEvent(AdContainer container, String data, actions.ActionCallback callback) {
        Object[] args = {data};
        ad.render.MraidConfig.log("MraidInterstitial", new mraid.LogMessage(args, 0, "ViewListener - onCalendarEvent (%s)"));
        mraid.MraidInterstitial interstitial = (mraid.MraidInterstitial) this.payload;
        mraid.MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onCalendarEvent(interstitial, data, callback);
        }
    }

    /**
     * Sets the shown flag before checking the listener, so the flag is recorded even when no
     * listener is set.
     */
    @Override
    public void onShown(AdContainer container) {
        Object[] args = new Object[0];
        ad.render.MraidConfig.log("MraidInterstitial", new mraid.LogMessage(args, 0, "ViewListener - onShown"));
        mraid.MraidInterstitial interstitial = (mraid.MraidInterstitial) this.payload;
        interstitial.shown.set(true);
        mraid.MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onShown(interstitial);
        }
    }

    /**
     * Together with the segment methods below, describes one segment numbered 0 that starts at
     * time 0, spans the whole period and has the payload as its URI, whatever the arguments.
     */
    @Override
    public long firstSegmentNum() {
        return 0L;
    }

    @Override
    public long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
        return 1L;
    }

    @Override
    public void onViewUpdate(AdContainer container) {}

    public void releaseMedia(mediadrm.EventDispatcher dispatcher) {}

    /**
     * Turns format.d into a display name in the device's display locale, capitalises it, and joins
     * it with the role string; an empty, null or und language gives no name. For example, fr under
     * an English display locale gives French, and with role bit 2 set it gives French joined to
     * that role's string.
     */
    public String buildLanguageString(io.bidmachine.media3.common.b_2 format) {
        String language = format.d;
        String label = format.b;
        String displayName;
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale locale = Locale.forLanguageTag(language);
            Locale displayLocale;
            // Locale.Category.DISPLAY exists only from API 24, so older devices fall back to the
            // general default locale.
            if (util.SdkInfo.SDK_INT >= Build.VERSION_CODES.N) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }
            displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Capitalise the first code point of the language name.
                    int firstCodePointEnd = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, firstCodePointEnd).toUpperCase(displayLocale)
                            + displayName.substring(firstCodePointEnd);
                } catch (IndexOutOfBoundsException e) {}
            } else {
                displayName = "";
            }
        } else {
            displayName = "";
        }
        String joined = joinWithSeparator(displayName, buildRoleString(format));
        // Picks the joined text first, then a non-empty label from format.b, and otherwise the
        // empty string.
        return TextUtils.isEmpty(joined) ? TextUtils.isEmpty(label) ? "" : label : joined;
    }

    /**
     * Adds one resource string per set role bit, checked in the order 2, 4, 8 and then 0x440,
     * where either bit 0x40 or 0x400 is enough; each string is appended through joinWithSeparator.
     * roleFlags 6 yields the strings for bits 2 and 4 joined, and 0 yields the empty string.
     */
    public String buildRoleString(io.bidmachine.media3.common.b_2 format) {
        Resources resources = (Resources) this.payload;
        int roleFlags = format.f;
        String roles;
        if ((roleFlags & 2) != 0) {
            roles = resources.getString(2131886284);
        } else {
            roles = "";
        }
        if ((roleFlags & 4) != 0) {
            roles = joinWithSeparator(roles, resources.getString(2131886287));
        }
        if ((roleFlags & 8) != 0) {
            roles = joinWithSeparator(roles, resources.getString(2131886286));
        }
        if ((roleFlags & 0x440) != 0) {
            return joinWithSeparator(roles, resources.getString(2131886285));
        }
        return roles;
    }

    public drm.CryptoConfig cryptoConfig() {
        return null;
    }

    public mediadrm.CryptoConfig mediaCryptoConfig() {
        return null;
    }

    /**
     * Casts payload, so it works only on an instance whose payload is that exception type;
     * mediaError below works the same way.
     */
    public drm.SessionException error() {
        return (drm.SessionException) payload;
    }

    public mediadrm.SessionException mediaError() {
        return (mediadrm.SessionException) payload;
    }

    /**
     * Kind 12 returns the common constant and every other kind returns the media one.
     */
    public UUID schemeUuid() {
        switch (kind) {
            case 12:
                return common.Constants.DEFAULT_UUID;
            default:
                return media.Constants.DEFAULT_UUID;
        }
    }

    /**
     * Both branches return 1, so the result does not depend on kind.
     */
    public int state() {
        switch (kind) {
            case 12:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * Takes the track type from the MIME type. When that gives -1, it infers the type from codecs:
     * a video codec means 2, an audio codec means 1, a known width or height means 2, a channel
     * count or E other than -1 means 1, and otherwise -1 stays. Type 2 joins roles, size and
     * bitrate; type 1 joins language, channel layout and bitrate; any other type uses the language
     * string alone.
     */
    public String getTrackName(io.bidmachine.media3.common.b_2 format) {
        Resources resources = (Resources) this.payload;
        String mimeType = format.n;
        int bitrate = format.j;
        int channelCount = format.D;
        int height = format.v_3;
        int width = format.u;
        String codecs = format.k;
        int trackType = MimeTypes.trackTypeOf(mimeType);
        if (trackType == -1) {
            if (MimeTypes.videoMimeFromCodecs(codecs) == null) {
                if (MimeTypes.audioMimeFromCodecs(codecs) == null) {
                    if (width != -1 || height != -1) {
                        trackType = 2;
                    } else if (channelCount == -1 && format.E == -1) {
                        trackType = -1;
                    } else {
                        trackType = 1;
                    }
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }
        String name;
        if (trackType == 2) {
            // Shows bitrate in megabits, so 1500000 becomes 1.5F. The size appears only when both
            // width and height are known.
            name = joinWithSeparator(buildRoleString(format),
                    width != -1 && height != -1 ? resources.getString(2131886283, Integer.valueOf(width), Integer.valueOf(height)) : "",
                    bitrate != -1 ? resources.getString(2131886281, Float.valueOf(bitrate / 1E06F)) : "");
        } else if (trackType == 1) {
            // Gives counts of 1, 2, 6 or 7, and 8 their own strings; other counts from 3 upward
            // share one string, and -1 or anything below 1 gives the empty string.
            name = joinWithSeparator(buildLanguageString(format),
                    channelCount != -1 && channelCount >= 1
                    ? channelCount != 1
                    ? channelCount != 2
                    ? channelCount != 6 && channelCount != 7 ? channelCount != 8 ? resources.getString(2131886292) : resources.getString(2131886294)
                    : resources.getString(2131886293) : resources.getString(2131886291) : resources.getString(2131886282) : "",
                    bitrate != -1 ? resources.getString(2131886281, Float.valueOf(bitrate / 1E06F)) : "");
        } else {
            name = buildLanguageString(format);
        }
        // When the name is empty, falls back to a resource string carrying the raw language code
        // if that code is not blank, and otherwise to a generic resource string.
        if (name.length() != 0) {
            return name;
        }
        String language = format.d;
        if (language != null && !language.trim().isEmpty()) {
            return resources.getString(2131886296, language);
        }
        return resources.getString(2131886295);
    }

    /**
     * Skips empty items. The first non-empty item is taken as is, and each later one is merged
     * with the text so far through a two-argument resource format, so ("", "A", "B") gives that
     * format applied to A and B. A null item throws NullPointerException, and payload is read only
     * once a second non-empty item appears.
     */
    public String joinWithSeparator(String... items) {
        String joined = "";
        for (String item : items) {
            if (item.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = item;
                } else {
                    joined = ((Resources) payload).getString(2131886280, joined, item);
                }
            }
        }
        return joined;
    }

    /**
     * Kind 2 expects an AudioRenderer payload and posts a DispatchTask with code 1; any other kind
     * expects a codecaudio.CodecAudioRenderer and posts an EventTask with code 6. In both cases
     * the error is logged first, and when there is no handler it is only logged.
     */
    public void onAudioSinkError(Exception error) {
        switch (kind) {
            case 2:
                {
                    util.LogUtil.error("MediaCodecAudioRenderer", "Audio sink error", error);
                    app.dispatch2.DispatchHolder dispatcher = ((AudioRenderer) this.payload).eventDispatcher;
                    Handler handler = (Handler) dispatcher.handler;
                    if (handler != null) {
                        handler.post(new DispatchTask(dispatcher, error, 1));
                    }
                    return;
                }
            default:
                {
                    logging.Logger.error("MediaCodecAudioRenderer", "Audio sink error", error);
                    renderer.RendererEventDispatcher dispatcher = ((codecaudio.CodecAudioRenderer) this.payload).eventDispatcher;
                    Handler handler = dispatcher.handler;
                    if (handler != null) {
                        handler.post(new codecaudio.EventTask(dispatcher, error, 6));
                    }
                    return;
                }
        }
    }

    /**
     * Each prepared child decrements the period's pending count, and only the call that brings it
     * to zero or below continues. That call sums every wrapper's group count to size one array,
     * then copies groups in wrapper order, so wrappers with 2 and 3 groups fill slots 0 to 1 and 2
     * to 4. trackGroups is assigned before onPrepared so the callback sees the full list.
     */
    public void onChildPrepared() {
        hls.HlsPeriod period = (hls.HlsPeriod) this.payload;
        if (--period.pendingPrepareCount > 0) {
            return;
        }
        hls.StreamWrapper[] wrappers = period.wrappers;
        int total = 0;
        for (hls.StreamWrapper wrapper : wrappers) {
            wrapper.assertPrepared();
            total += wrapper.trackGroups.length;
        }
        common.TrackGroup[] groups = new common.TrackGroup[total];
        hls.StreamWrapper[] allWrappers = period.wrappers;
        int index = 0;
        for (hls.StreamWrapper wrapper : allWrappers) {
            wrapper.assertPrepared();
            int length = wrapper.trackGroups.length;
            int i = 0;
            while (i < length) {
                wrapper.assertPrepared();
                groups[index] = wrapper.trackGroups.get(i);
                i++;
                index++;
            }
        }
        period.trackGroups = new TrackGroupList(groups);
        period.callback.onPrepared(period);
    }

    /**
     * Returns false for every kind, as needsSecureDecoder does.
     */
    public boolean playsClearSamplesWithoutKeys() {
        switch (kind) {
            case 12:
                return false;
            default:
                return false;
        }
    }

    /**
     * Does nothing, and the same holds for acquireMedia, release and releaseMedia.
     */
    public void acquire(drm.EventDispatcher dispatcher) {}

    public void acquireMedia(mediadrm.EventDispatcher dispatcher) {}

    public boolean needsSecureDecoder(String mimeType) {
        switch (kind) {
            case 12:
                return false;
            default:
                return false;
        }
    }

    /**
     * Recycles and drops the bitmap if the processor is already released. Otherwise, when
     * downscaleFactor exceeds 1, it scales the bitmap down with each side truncated, so 1000 by
     * 800 with factor 2.5 becomes 400 by 320. A scale that throws or returns null keeps the
     * original. One task per target is then queued and dispatched.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        bitmaps.BitmapProcessor processor = (bitmaps.BitmapProcessor) this.payload;
        CopyOnWriteArrayList pending = processor.pendingTasks;
        AtomicBoolean released = processor.released;
        if (released.get()) {
            try {
                bitmap.recycle();
            } catch (Throwable e) {}
            return;
        }
        double factor = processor.downscaleFactor;
        Bitmap scaled;
        if (factor > 1.0) {
            scaled = null;
            try {
                scaled = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / factor),
                        (int) (bitmap.getHeight() / factor), true);
            } catch (Throwable e) {}
            if (scaled == null) {
                scaled = bitmap;
            }
        } else {
            scaled = bitmap;
        }
        // Recycles the source only when scaling produced a different bitmap, so the bitmap handed
        // to targets is never the one recycled.
        if (!scaled.equals(bitmap)) {
            try {
                bitmap.recycle();
            } catch (Throwable e) {}
        }
        // Release can happen while scaling, so the flag is read again before targets get the
        // bitmap; the bitmap they would get is dropped.
        if (released.get()) {
            try {
                scaled.recycle();
            } catch (Throwable e) {}
        } else {
            ArrayList targets = processor.targets;
            // Kotlin's collectionSizeOrDefault returns the list's own size here, so the capacity
            // matches the target count.
            ArrayList tasks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(targets, 10));
            int size = targets.size();
            int taskIndex = 0;
            int targetIndex = 0;
            while (targetIndex < size) {
                Object o = targets.get(targetIndex);
                targetIndex++;
                targets.BitmapTarget target = (targets.BitmapTarget) o;
                tasks.add(new bitmaps.BitmapTask(target, scaled, new bitmaps.TaskCallback(processor)));
            }
            // All tasks enter pending before any is dispatched. A rejected task that is removed
            // therefore still sees its siblings pending and does not fire onComplete early.
            pending.addAll(tasks);
            int taskCount = tasks.size();
            while (taskIndex < taskCount) {
                Object o = tasks.get(taskIndex);
                taskIndex++;
                bitmaps.BitmapTask task = (bitmaps.BitmapTask) o;
                if (!processor.dispatcher.tryDispatch(task)) {
                    pending.remove(task);
                    // onComplete runs only when a rejection empties pending and the processor is
                    // not released.
                    if (!pending.isEmpty() || released.get()) {
                        continue;
                    }
                    processor.onComplete.invoke(processor.results);
                }
            }
        }
    }

    /**
     * Kind 4 runs the stored ClientOperation and leaves completing the task source to the
     * TaskResultCallback. Any other kind applies a ClientAction and then sets a null result at
     * once; that step is not reached if apply throws.
     */
    @Override
    public void accept(Object clientObject, Object sourceObject) throws RemoteException {
        switch (this.kind) {
            case 4:
                {
                    ClientOperation operation = (ClientOperation) this.payload;
                    services.RemoteClient client = (services.RemoteClient) clientObject;
                    TaskCompletionSource source = (TaskCompletionSource) sourceObject;
                    operation.execute(client, new services.TaskResultCallback(source));
                    return;
                }
            default:
                {
                    ClientAction action = (ClientAction) this.payload;
                    services.RemoteClient client = (services.RemoteClient) clientObject;
                    TaskCompletionSource source = (TaskCompletionSource) sourceObject;
                    action.apply(client);
                    source.setResult(null);
                    return;
                }
        }
    }

    @Override
    public long segmentDurationUs(long segmentNum, long periodDurationUs) {
        return periodDurationUs;
    }

    @Override
    public long firstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
        return 0L;
    }

    /**
     * Returns one above Long.MIN_VALUE regardless of the arguments.
     */
    @Override
    public long nextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs) {
        return -9223372036854775807L;
    }

    @Override
    public segments.SegmentUri segmentUri(long segmentNum) {
        return (segments.SegmentUri) payload;
    }

    /**
     * Builds a new ContextBundle on each call from the context held by the payload, with fresh
     * wall-time and uptime sources.
     */
    @Override
    public Object get() {
        Context context = (Context) ((appcontext.ContextHolder) this.payload).context;
        clocks.WallTimeSource wallTime = new clocks.WallTimeSource(17);
        clocks.UptimeSource uptime = new clocks.UptimeSource(16);
        return new backends.ContextBundle(12, context, wallTime, uptime);
    }

    @Override
    public long getTimeUs(long segmentNum) {
        return 0L;
    }

    /**
     * The loader must be a StreamWrapper or the cast throws; the period, not the wrapper, is
     * passed on to its callback.
     */
    @Override
    public void onContinueLoadingRequested(Loader loader) {
        hls.StreamWrapper wrapper = (hls.StreamWrapper) loader;
        hls.HlsPeriod period = (hls.HlsPeriod) this.payload;
        period.callback.onContinueLoadingRequested(period);
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps result codes to labels, with 9 and unknown codes giving an empty message. Codes 6 to 8
     * are logged at error level with data as the throwable, other codes at debug level, and then
     * the code is stored on the receiver. For example, code 2 logs RESULT_ALREADY_INSTALLED and
     * sets result code 2.
     */
    @Override
    public void onResultReceived(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6 to 8 are failures that carry a throwable.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) payload).setResultCode(code);
    }

    /**
     * A stat size of -1 marks a descriptor that is not a file, and such a descriptor is closed
     * before FileErrors.raise gets it. For a file, the channel comes from an auto-close stream, so
     * closing the stream also closes the descriptor.
     */
    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.payload;
        if (descriptor.getStatSize() != -1L) {
            return new ParcelFileDescriptor.AutoCloseInputStream(descriptor).getChannel();
        }
        descriptor.close();
        fileio.FileErrors.raise(descriptor, "Not a file: ");
        return null;
    }

    /**
     * A successful result reports the verified click with its value; completeClick runs whether or
     * not verification succeeded.
     */
    @Override
    public void onResult(verification.Result result) {
        display.AdViewController controller = (display.AdViewController) this.payload;
        if (result.success) {
            controller.getAdProcessCallback().processClickVerified(result.value, null);
        }
        display.AdViewController.completeClick(controller);
    }

    @Override
    public long segmentNumAt(long timeUs, long periodDurationUs) {
        return 0L;
    }

    @Override
    public long segmentCount(long periodDurationUs) {
        return 1L;
    }

    /**
     * Releases the interstitial and marks it failed and not loaded before reporting. It reports
     * through the interstitial's own dispatchShowFailure rather than its listener.
     */
    @Override
    public void onShowFailed(AdContainer container, adevents.AdEvent event) {
        Object[] args = {event};
        ad.render.MraidConfig.log("MraidInterstitial", new mraid.LogMessage(args, 0, "ViewListener - onShowFailed (%s)"));
        mraid.MraidInterstitial interstitial = (mraid.MraidInterstitial) this.payload;
        mraid.MraidInterstitial.release(interstitial);
        interstitial.loaded = false;
        interstitial.failed = true;
        interstitial.dispatchShowFailure(event);
    }

    /**
     * Forwards to the listener if one is set, without changing interstitial state; onPlayVideo and
     * onOpenBrowser follow the same pattern.
     */
    @Override
    public void onExpired(AdContainer container, adevents.AdEvent event) {
        Object[] args = {event};
        ad.render.MraidConfig.log("MraidInterstitial", new mraid.LogMessage(args, 0, "ViewListener - onExpired (%s)"));
        mraid.MraidInterstitial interstitial = (mraid.MraidInterstitial) this.payload;
        mraid.MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onExpired(interstitial, event);
        }
    }

    /**
     * Ignores enabled and returns the payload shader in both cases.
     */
    @Override
    public Shader shaderFor(boolean enabled) {
        return (Shader) payload;
    }

    /**
     * Marks the interstitial loaded before notifying, so the flag holds even when no listener is
     * set.
     */
    @Override
    public void onLoaded(AdContainer container) {
        Object[] args = new Object[0];
        ad.render.MraidConfig.log("MraidInterstitial", new mraid.LogMessage(args, 0, "ViewListener - onLoaded"));
        mraid.MraidInterstitial interstitial = (mraid.MraidInterstitial) this.payload;
        interstitial.loaded = true;
        mraid.MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onLoaded(interstitial);
        }
    }

    @Override
    public void onPlayVideo(AdContainer container, String url) {
        Object[] args = {url};
        ad.render.MraidConfig.log("MraidInterstitial", new mraid.LogMessage(args, 0, "ViewListener - onPlayVideo (%s)"));
        mraid.MraidInterstitial interstitial = (mraid.MraidInterstitial) this.payload;
        mraid.MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onPlayVideo(interstitial, url);
        }
    }

    /**
     * Logs the properties through their toString, so a null properties argument throws before
     * anything is forwarded.
     */
    @Override
    public void onOpenPrivacySheet(AdContainer container, ResizeProperties properties) {
        Object[] args = {properties.toString()};
        ad.render.MraidConfig.log("MraidInterstitial", new mraid.LogMessage(args, 0, "ViewListener - onOpenPrivacySheet (%s)"));
        mraid.MraidInterstitial interstitial = (mraid.MraidInterstitial) this.payload;
        mraid.MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onOpenPrivacySheet(interstitial, properties);
        }
    }

    public void release(drm.EventDispatcher dispatcher) {}

    /**
     * Sets closed and releases the interstitial on every call. closeNotified lets only the first
     * call notify the listener and, when destroyOnClose is set, destroy the interstitial after the
     * listener has run.
     */
    @Override
    public void onClose(AdContainer container) {
        Object[] args = new Object[0];
        ad.render.MraidConfig.log("MraidInterstitial", new mraid.LogMessage(args, 0, "ViewListener - onClose"));
        mraid.MraidInterstitial interstitial = (mraid.MraidInterstitial) this.payload;
        interstitial.closed.set(true);
        mraid.MraidInterstitial.release(interstitial);
        if (!interstitial.closeNotified) {
            interstitial.closeNotified = true;
            mraid.MraidInterstitialListener listener = interstitial.listener;
            if (listener != null) {
                listener.onClose(interstitial);
            }
            if (interstitial.destroyOnClose) {
                interstitial.destroy();
            }
        }
    }

    /**
     * Makes the same state changes as onShowFailed, but sends the failure straight to the
     * listener's onLoadFailed.
     */
    @Override
    public void onLoadFailed(AdContainer container, adevents.AdEvent event) {
        Object[] args = {event};
        ad.render.MraidConfig.log("MraidInterstitial", new mraid.LogMessage(args, 0, "ViewListener - onLoadFailed (%s)"));
        mraid.MraidInterstitial interstitial = (mraid.MraidInterstitial) this.payload;
        mraid.MraidInterstitial.release(interstitial);
        interstitial.loaded = false;
        interstitial.failed = true;
        mraid.MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onLoadFailed(interstitial, event);
        }
    }

    @Override
    public void onOpenBrowser(AdContainer container, String url, actions.ActionCallback callback) {
        Object[] args = {url};
        ad.render.MraidConfig.log("MraidInterstitial", new mraid.LogMessage(args, 0, "ViewListener - onOpenBrowser (%s)"));
        mraid.MraidInterstitial interstitial = (mraid.MraidInterstitial) this.payload;
        mraid.MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onOpenBrowser(interstitial, url, callback);
        }
    }

    /**
     * Returns true for every instance.
     */
    @Override
    public boolean isExplicit() {
        return true;
    }

    /**
     * Writes the same log text as onCalendarEvent but forwards to the listener's
     * handleCalendarEvent.
     */
    @Override
    public void handleCalendarEvent(AdContainer container, String data, actions.ActionCallback callback) {
        Object[] args = {data};
        ad.render.MraidConfig.log("MraidInterstitial", new mraid.LogMessage(args, 0, "ViewListener - onCalendarEvent (%s)"));
        mraid.MraidInterstitial interstitial = (mraid.MraidInterstitial) this.payload;
        mraid.MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.handleCalendarEvent(interstitial, data, callback);
        }
    }

    /**
     * No tasks are made without a bitmap, so an unreleased processor completes at once with its
     * current results.
     */
    @Override
    public void onBitmapUnavailable() {
        bitmaps.BitmapProcessor processor = (bitmaps.BitmapProcessor) this.payload;
        if (processor.released.get()) {
            return;
        }
        processor.onComplete.invoke(processor.results);
    }
}
