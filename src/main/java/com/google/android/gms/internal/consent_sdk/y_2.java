/*
 * Bundles several unrelated jobs into one class whose six Object fields are reused: each
 * constructor or caller fills them, and each method casts them to the types its job expects, so a
 * method only works on an instance set up for that job. One job runs an async task through a
 * packed atomic counter and chained futures (v, w). Another keeps a content index mapping keys to
 * CachedContent and ids to keys, with sets of pending-removal and never-stored ids that r flushes
 * after storing. Others map playback period keys to timelines, pick tint lists for drawables,
 * serialize key/byte-array metadata, group records by key and kind, and assemble an x_2 from
 * providers.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Surface;

import androidx.core.graphics.ColorUtils;

import app.main.R;

import com.google.android.gms.internal.ads.c21;
import com.google.android.gms.internal.ads.pe1;
import com.google.android.gms.internal.measurement.ah_2;
import com.google.android.gms.internal.measurement.bh_2;
import com.google.android.gms.internal.measurement.ih_2;
import com.google.android.gms.internal.measurement.qe_2;
import com.google.android.gms.internal.measurement.vh_2;
import com.google.android.gms.internal.measurement.wh_2;
import com.google.android.gms.internal.measurement.zg_2;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import cache.CachedContent;
import cache.ContentMetadata;
import cache.IndexStorage;
import callbacks.ListenerTask;
import codecs.CodecDescriptor;
import codecs.CodecExtras;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import formdata.FormProvider;
import futures.ChainableFuture;
import futures.WrappedExecutor;
import legacyplayback.LegacyPlaybackSnapshot;
import legacyplayback.LegacyPlayerEngine;
import legacyplayer.LegacyPlayerControl;
import legacyplayer.LegacyTimeline;
import legacyplayer.LegacyTimelinePeriod;
import legacysource.LegacyPeriodKey;
import legacyutil.LegacyTimeUtil;
import logging.ErrorReporter;
import playback.PlaybackSnapshot;
import playback.PlayerEngine;
import player.MediaTimeline;
import player.PlayerControl;
import player.TimelinePeriod;
import records.Record;
import records.RecordKind;
import records.RecordMerger;
import res.ResourceLookup;
import source.PeriodKey;
import support.IndexedTask;
import text.Messages;
import kotlin.text.StringsKt;
import util.CommonUtil;
import widget.DrawableChecks;
import widget.ThemeAttrs;
import widget.TintFilters;

public final class y_2 implements o7_2 {
    /**
     * These fields have no fixed type; their meaning depends on who filled them, e.g. b is a
     * packed AtomicLong for v and w, a SparseArray of ids to keys for k, p and r, an int array for
     * l, and an ImmutableList queue for s and t.
     */
    public Object a_4;
    public Object e;
    public Object b;
    public Object c;
    public Object f;
    public Object d;

    /**
     * Sets up the task runner: b packs two 32-bit counters, c holds the bh_2 last claimed by w, d
     * the future last chained by v, e a wrapper around the direct executor, and f the first
     * future, whose completion runs the pe1 in a_4 that holds the task and its executor.
     */
    public y_2(AsyncCallable task) {
        // Masking keeps the low half to 32 bits so its sign bits don't spill into the high half;
        // the packed value is 0x8000000080000000.
        long l = Integer.MIN_VALUE;
        // both 32-bit halves of the packed counter start at Integer.MIN_VALUE
        this.b = new AtomicLong(l & 0xffffffffL | l << 32);
        c = new AtomicReference<>(null);
        d = new AtomicReference<>(null);
        Executor executor = MoreExecutors.directExecutor();
        this.e = new WrappedExecutor(executor);
        SettableFuture<Object> firstFuture = SettableFuture.create();
        f = firstFuture;
        pe1 pending = new pe1();
        pending.b = task;
        pending.c = executor;
        a_4 = pending;
        // The pe1 runs on the direct executor once f completes, even if f is already done when the
        // listener is added.
        firstFuture.addListener(pending, executor);
    }

    /**
     * Reads the layout b writes: an entry count, then for each entry a UTF key, an int byte length
     * and that many bytes. A later duplicate key replaces the earlier value, and a length of 0
     * keeps the shared empty array.
     */
    public static ContentMetadata a(DataInputStream stream) throws IOException {
        int entryCount = stream.readInt();
        HashMap map = new HashMap<>();
        for (int i = 0; i < entryCount; i++) {
            String key = stream.readUTF();
            int valueSize = stream.readInt();
            // A negative length discards every entry read so far: the whole read returns null
            // after the report.
            if (valueSize < 0) {
                ErrorReporter.report(Messages.withValue(valueSize, "Invalid value size: "));
                return null;
            }
            // the value is read in chunks of at most 10 MiB
            int chunk = Math.min(valueSize, 10485760);
            byte[] value = CommonUtil.EMPTY_BYTE_ARRAY;
            int end;
            for (int start = 0; start != valueSize; start = end) {
                end = start + chunk;
                value = Arrays.copyOf(value, end);
                stream.readFully(value, start, chunk);
                chunk = Math.min(valueSize - end, 10485760);
            }
            map.put(key, value);
        }
        return new ContentMetadata(map);
    }

    /**
     * Writes the layout that a reads back; DataOutputStream.writeUTF throws if a key's encoded
     * form exceeds 65535 bytes.
     */
    public static void b(ContentMetadata metadata, DataOutputStream stream) throws IOException {
        Set set = metadata.data.entrySet();
        stream.writeInt(set.size());
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            stream.writeUTF((String) entry.getKey());
            byte[] value = (byte[]) entry.getValue();
            stream.writeInt(value.length);
            stream.write(value);
        }
    }

    /**
     * Linear scan; an empty array gives false.
     */
    public static boolean f(int value, int[] values) {
        for (int candidate : values) {
            if (candidate == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a button tint list whose pressed and focused colors both composite a theme highlight
     * over baseColor, with a disabled color from a theme attribute and baseColor as the default.
     */
    public static ColorStateList g(Context context, int baseColor) {
        int[] colors = new int[4];
        int highlight = ThemeAttrs.getThemeAttrColor(context, 2130968801);
        colors[0] = ThemeAttrs.getDisabledThemeAttrColor(context, 2130968798);
        int[][] states = new int[4][];
        states[0] = ThemeAttrs.DISABLED_STATE_SET;
        states[1] = ThemeAttrs.PRESSED_STATE_SET;
        int pressedColor = ColorUtils.compositeColors(highlight, baseColor);
        states[2] = ThemeAttrs.FOCUSED_STATE_SET;
        int focusedColor = ColorUtils.compositeColors(highlight, baseColor);
        // ColorStateList uses the first state set that matches, so the empty set goes last as the
        // fallback.
        states[3] = ThemeAttrs.EMPTY_STATE_SET;
        colors[1] = pressedColor;
        colors[2] = focusedColor;
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    /**
     * Finds the queued period key that matches what the engine plays now: the same period uid,
     * plus either the current ad group and ad index or, outside an ad, the next ad group after the
     * playback position.
     */
    public static PeriodKey h(PlayerControl playerControl, ImmutableList queue, PeriodKey playingPeriod, TimelinePeriod period) {
        PlayerEngine engine = (PlayerEngine) playerControl;
        MediaTimeline timeline = engine.getCurrentTimeline();
        engine.verifyApplicationThread();
        // With an empty playback timeline the period index falls back to 0; an empty current
        // timeline yields a null uid, which no key's uid equals.
        boolean empty = engine.playbackInfo.timeline.isEmpty();
        int i = 0;
        int periodIndex;
        if (empty) {
            periodIndex = 0;
        } else {
            PlaybackSnapshot info = engine.playbackInfo;
            periodIndex = info.timeline.getIndexOfPeriod(info.periodId.periodUid);
        }
        Object periodUid;
        if (timeline.isEmpty()) {
            periodUid = null;
        } else {
            periodUid = timeline.getUidOfPeriod(periodIndex);
        }
        // The position is converted to microseconds and made relative to the period start by
        // subtracting positionInWindowUs, with the passed period filled in as scratch; during an
        // ad or with no timeline, -1 is used.
        int adGroupIndex = !engine.isPlayingAd() && !timeline.isEmpty() ? timeline.getPeriod(periodIndex, period, false).getAdGroupIndexAfterPositionUs(CommonUtil.msToUs(engine.getCurrentPosition()) - period.positionInWindowUs) : -1;
        for (; i < queue.size(); i++) {
            PeriodKey candidate = (PeriodKey) queue.get(i);
            if (n(candidate, periodUid, engine.isPlayingAd(), engine.getCurrentAdGroupIndex(), engine.getCurrentAdIndexInAdGroup(), adGroupIndex)) {
                return candidate;
            }
        }
        // playingPeriod is only a fallback for an empty queue; a non-empty queue with no match
        // returns null even if playingPeriod would match.
        if (queue.isEmpty() && playingPeriod != null && n(playingPeriod, periodUid, engine.isPlayingAd(), engine.getCurrentAdGroupIndex(), engine.getCurrentAdIndexInAdGroup(), adGroupIndex)) {
            return playingPeriod;
        }
        return null;
    }

    /**
     * Same lookup as h for the legacy player types, matched with o.
     */
    public static LegacyPeriodKey i(LegacyPlayerControl playerControl, ImmutableList queue, LegacyPeriodKey playingPeriod, LegacyTimelinePeriod period) {
        LegacyPlayerEngine engine = (LegacyPlayerEngine) playerControl;
        LegacyTimeline timeline = engine.getCurrentTimeline();
        engine.verifyApplicationThread();
        boolean empty = engine.playbackInfo.timeline.isEmpty();
        int i = 0;
        int periodIndex;
        if (empty) {
            periodIndex = 0;
        } else {
            LegacyPlaybackSnapshot info = engine.playbackInfo;
            periodIndex = info.timeline.getIndexOfPeriod(info.periodId.periodUid);
        }
        Object periodUid;
        if (timeline.isEmpty()) {
            periodUid = null;
        } else {
            periodUid = timeline.getUidOfPeriod(periodIndex);
        }
        int adGroupIndex = !engine.isPlayingAd() && !timeline.isEmpty() ? timeline.getPeriod(periodIndex, period, false).getAdGroupIndexAfterPositionUs(LegacyTimeUtil.msToUs(engine.getCurrentPosition()) - period.positionInWindowUs) : -1;
        for (; i < queue.size(); i++) {
            LegacyPeriodKey candidate = (LegacyPeriodKey) queue.get(i);
            if (o(candidate, periodUid, engine.isPlayingAd(), engine.getCurrentAdGroupIndex(), engine.getCurrentAdIndexInAdGroup(), adGroupIndex)) {
                return candidate;
            }
        }
        if (queue.isEmpty() && playingPeriod != null && o(playingPeriod, periodUid, engine.isPlayingAd(), engine.getCurrentAdGroupIndex(), engine.getCurrentAdIndexInAdGroup(), adGroupIndex)) {
            return playingPeriod;
        }
        return null;
    }

    /**
     * A key matches only with the same period uid; during an ad it needs the same ad group and ad
     * index, otherwise it must be a non-ad key (group -1) with the same next ad group. E.g.
     * outside an ad with next group 2, a key with group -1 and next group 2 matches, and one with
     * group 0 does not.
     */
    public static boolean n(PeriodKey key, Object periodUid, boolean playingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        Object uid = key.periodUid;
        int group = key.adGroupIndex;
        if (!uid.equals(periodUid)) {
            return false;
        }
        return playingAd && group == adGroupIndex && key.adIndexInAdGroup == adIndexInAdGroup || !playingAd && group == -1 && key.nextAdGroupIndex == nextAdGroupIndex;
    }

    /**
     * Legacy copy of n with the same rules.
     */
    public static boolean o(LegacyPeriodKey key, Object periodUid, boolean playingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        Object uid = key.periodUid;
        int group = key.adGroupIndex;
        if (!uid.equals(periodUid)) {
            return false;
        }
        return playingAd && group == adGroupIndex && key.adIndexInAdGroup == adIndexInAdGroup || !playingAd && group == -1 && key.nextAdGroupIndex == nextAdGroupIndex;
    }

    /**
     * Sets the filter on drawable.mutate() when DrawableChecks allows it, else on the drawable
     * itself; a null mode falls back to TintFilters.DEFAULT_MODE.
     */
    public static void q(Drawable drawable, int color, PorterDuff.Mode mode) {
        (DrawableChecks.canSafelyMutate(drawable) ? drawable.mutate() : drawable).setColorFilter(TintFilters.createFilter(color, mode == null ? TintFilters.DEFAULT_MODE : mode));
    }

    /**
     * Groups records in d by key, then by kind in an EnumMap; a second record for the same key and
     * kind is combined with the stored one through RecordMerger.
     */
    public void c(Record record) {
        HashMap byKey = (HashMap) this.d;
        String label = record.label;
        // A record with a null or blank label and no entries is dropped without creating a map for
        // its key.
        if (label != null && !StringsKt.isBlank(label) || !record.entries.isEmpty()) {
            String key = record.key;
            Map map = (Map) byKey.get(key);
            if (map == null) {
                map = new EnumMap<>(RecordKind.class);
                byKey.put(key, map);
            }
            RecordKind kind = record.kind;
            RecordMerger merger = RecordMerger.INSTANCE;
            Object existing = map.get(kind);
            map.put(kind, existing != null ? merger.invoke(existing, record) : record);
            return;
        }
    }

    /**
     * Adds key's timeline to the map being built: the new timeline if it still has the key's
     * period, else the timeline stored for key in the previous map c; a null key, or one found in
     * neither, is left out.
     */
    public void d(ImmutableMap.Builder builder, PeriodKey key, MediaTimeline timeline) {
        if (key != null) {
            if (timeline.getIndexOfPeriod(key.periodUid) != -1) {
                builder.put(key, timeline);
                return;
            }
            MediaTimeline stored = (MediaTimeline) ((ImmutableMap) c).get(key);
            if (stored != null) {
                builder.put(key, stored);
            }
        }
    }

    /**
     * Legacy copy of d.
     */
    public void e(ImmutableMap.Builder builder, LegacyPeriodKey key, LegacyTimeline timeline) {
        if (key != null) {
            if (timeline.getIndexOfPeriod(key.periodUid) != -1) {
                builder.put(key, timeline);
                return;
            }
            LegacyTimeline stored = (LegacyTimeline) ((ImmutableMap) c).get(key);
            if (stored != null) {
                builder.put(key, stored);
            }
        }
    }

    /**
     * Lookup only: an unknown key gives null and creates no entry.
     */
    public CachedContent j(String key) {
        return (CachedContent) ((HashMap) a_4).get(key);
    }

    /**
     * Gets or creates the content for key. A new entry gets a fresh id, is added to the id-to-key
     * array b, is flagged in d as not yet stored, and is reported to storage e.
     */
    public CachedContent k(String key) {
        HashMap contents = (HashMap) this.a_4;
        CachedContent content = (CachedContent) contents.get(key);
        if (content == null) {
            SparseArray keys = (SparseArray) this.b;
            int size = keys.size();
            int i = 0;
            int id;
            if (size == 0) {
                id = 0;
            } else {
                // SparseArray keeps its keys sorted, so the last key is the highest id; e.g. ids
                // 0, 1, 5 give 6. Ids held for pending removals still count, so they are not
                // handed out again.
                id = keys.keyAt(size - 1) + 1;
            }
            if (id < 0) {
                // the id counter overflowed, so take the lowest unused id
                for (; i < size && i == keys.keyAt(i); i++) {}
                // E.g. with ids 0, 1, 3 the scan stops at index 2 because keyAt(2) is 3, so the
                // new id is 2.
                id = i;
            }
            CachedContent created = new CachedContent(id, key, ContentMetadata.EMPTY);
            contents.put(key, created);
            keys.put(id, key);
            ((SparseBooleanArray) d).put(id, true);
            ((IndexStorage) e).onUpdate(created);
            return created;
        }
        return content;
    }

    /**
     * Picks a tint list for a drawable id: a few ids map to fixed color resources or to lists
     * built here, then ids found in the int arrays b, e and f get their group's tint, and any
     * other id gives null. The explicit checks come first, so they win over the arrays.
     */
    public ColorStateList l(Context context, int drawableId) {
        if (drawableId == 2131230763) {
            return ResourceLookup.getColorStateList(context, R.color.tint_edittext);
        }
        if (drawableId == 2131230813) {
            return ResourceLookup.getColorStateList(context, R.color.tint_switch_track);
        }
        if (drawableId == 2131230812) {
            // Three states matched in order: disabled, checked, default. When the theme's list is
            // stateful, its own disabled and default colors are kept; otherwise both come from the
            // single theme color.
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList list = ThemeAttrs.getThemeAttrColorStateList(context, 2130968833);
            if (list != null && list.isStateful()) {
                colors[0] = list.getColorForState(states[0] = ThemeAttrs.DISABLED_STATE_SET, 0);
                states[1] = ThemeAttrs.CHECKED_STATE_SET;
                colors[1] = ThemeAttrs.getThemeAttrColor(context, 2130968800);
                states[2] = ThemeAttrs.EMPTY_STATE_SET;
                colors[2] = list.getDefaultColor();
            } else {
                states[0] = ThemeAttrs.DISABLED_STATE_SET;
                colors[0] = ThemeAttrs.getDisabledThemeAttrColor(context, 2130968833);
                states[1] = ThemeAttrs.CHECKED_STATE_SET;
                colors[1] = ThemeAttrs.getThemeAttrColor(context, 2130968800);
                states[2] = ThemeAttrs.EMPTY_STATE_SET;
                colors[2] = ThemeAttrs.getThemeAttrColor(context, 2130968833);
            }
            return new ColorStateList(states, colors);
        }
        if (drawableId == 2131230751) {
            // These three ids share the button list from g and differ only in base color.
            return g(context, ThemeAttrs.getThemeAttrColor(context, 2130968798));
        }
        if (drawableId == 2131230745) {
            return g(context, 0);
        }
        if (drawableId == 2131230750) {
            return g(context, ThemeAttrs.getThemeAttrColor(context, 2130968796));
        }
        // The two ids excluded here skip the array checks and get the spinner tint at the end.
        if (drawableId != 2131230810 && drawableId != 2131230811) {
            if (f(drawableId, (int[]) b)) {
                return ThemeAttrs.getThemeAttrColorStateList(context, 2130968802);
            }
            if (f(drawableId, (int[]) e)) {
                return ResourceLookup.getColorStateList(context, R.color.tint_default);
            }
            if (f(drawableId, (int[]) f)) {
                return ResourceLookup.getColorStateList(context, R.color.tint_btn_checkable);
            }
            if (drawableId == 2131230807) {
                return ResourceLookup.getColorStateList(context, R.color.tint_seek_thumb);
            }
            return null;
        }
        return ResourceLookup.getColorStateList(context, R.color.tint_spinner);
    }

    /**
     * Loads the index for uid into contents and keys from storage e. When e has nothing but the
     * older storage f does, f's data is loaded and written fully into e. f is then deleted and
     * cleared whenever it is set, so later calls use only e.
     */
    public void m(long uid) throws IOException {
        SparseArray keys = (SparseArray) this.b;
        HashMap contents = (HashMap) this.a_4;
        IndexStorage storage = (IndexStorage) this.e;
        storage.initialize(uid);
        IndexStorage previous = (IndexStorage) this.f;
        if (previous != null) {
            previous.initialize(uid);
        }
        if (!storage.exists() && previous != null && previous.exists()) {
            previous.load(contents, keys);
            storage.storeFully(contents);
        } else {
            storage.load(contents, keys);
        }
        IndexStorage stale = (IndexStorage) this.f;
        if (stale != null) {
            stale.delete();
            this.f = null;
        }
    }

    /**
     * Removes key's content only when it has no spans and no locked ranges; otherwise, or for an
     * unknown key, nothing changes.
     */
    public void p(String key) {
        SparseBooleanArray newIds = (SparseBooleanArray) this.d;
        HashMap contents = (HashMap) this.a_4;
        CachedContent content = (CachedContent) contents.get(key);
        if (content != null && content.spans.isEmpty() && content.lockedRanges.isEmpty()) {
            contents.remove(key);
            int id = content.id;
            boolean neverStored = newIds.get(id);
            ((IndexStorage) e).onRemove(content, neverStored);
            SparseArray keys = (SparseArray) this.b;
            // An id that was never stored is freed at once. A stored id stays in b mapped to null
            // and is flagged in c, so k cannot hand it out again until r has stored the removal.
            if (neverStored) {
                keys.remove(id);
                newIds.delete(id);
                return;
            }
            keys.put(id, null);
            ((SparseBooleanArray) c).put(id, true);
        }
    }

    /**
     * Stores pending changes through e before freeing the ids flagged for removal and clearing
     * both flag sets; if the store throws, the ids stay reserved and the flags stay set.
     */
    public void r() throws IOException {
        ((IndexStorage) e).storeIncremental((HashMap) a_4);
        SparseBooleanArray removedIds = (SparseBooleanArray) c;
        int size = removedIds.size();
        for (int i = 0; i < size; i++) {
            ((SparseArray) b).remove(removedIds.keyAt(i));
        }
        removedIds.clear();
        ((SparseBooleanArray) d).clear();
    }

    /**
     * Rebuilds c, the map from period key to timeline, for a new timeline. With a non-empty queue
     * in b it covers each queued key, plus d when d is not queued; otherwise it covers keys e, f
     * and d. e reads the old c while building, and c is replaced only after the build ends.
     */
    public void s(LegacyTimeline timeline) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        if (!((ImmutableList) this.b).isEmpty()) {
            int i = 0;
            ImmutableList queue;
            while (true) {
                int size = ((ImmutableList) this.b).size();
                queue = (ImmutableList) this.b;
                if (i >= size) {
                    break;
                }
                e(builder, (LegacyPeriodKey) queue.get(i), timeline);
                i++;
            }
            if (!queue.contains((LegacyPeriodKey) d)) {
                e(builder, (LegacyPeriodKey) d, timeline);
            }
        } else {
            e(builder, (LegacyPeriodKey) e, timeline);
            // Keys equal to one already added are skipped because buildOrThrow throws on duplicate
            // keys.
            if (!Objects.equals((LegacyPeriodKey) f, (LegacyPeriodKey) e)) {
                e(builder, (LegacyPeriodKey) f, timeline);
            }
            if (!Objects.equals((LegacyPeriodKey) d, (LegacyPeriodKey) e) && !Objects.equals((LegacyPeriodKey) d, (LegacyPeriodKey) f)) {
                e(builder, (LegacyPeriodKey) d, timeline);
            }
        }
        c = builder.buildOrThrow();
    }

    /**
     * Same rebuild as s for the non-legacy types, through d.
     */
    public void t(MediaTimeline timeline) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        if (!((ImmutableList) this.b).isEmpty()) {
            int i = 0;
            ImmutableList queue;
            while (true) {
                int size = ((ImmutableList) this.b).size();
                queue = (ImmutableList) this.b;
                if (i >= size) {
                    break;
                }
                d(builder, (PeriodKey) queue.get(i), timeline);
                i++;
            }
            if (!queue.contains((PeriodKey) d)) {
                d(builder, (PeriodKey) d, timeline);
            }
        } else {
            d(builder, (PeriodKey) e, timeline);
            if (!Objects.equals((PeriodKey) f, (PeriodKey) e)) {
                d(builder, (PeriodKey) f, timeline);
            }
            if (!Objects.equals((PeriodKey) d, (PeriodKey) e) && !Objects.equals((PeriodKey) d, (PeriodKey) f)) {
                d(builder, (PeriodKey) d, timeline);
            }
        }
        c = builder.buildOrThrow();
    }

    /**
     * Builds an x_2 by calling zzb on each provider set by the six-provider constructor, on every
     * call; the handler and worker come from static fields of j0_2, each passed to l0_2.c first.
     */
    @Override
    public x_2 zzb() {
        Application application = (Application) ((p7_2) a_4).zzb();
        v_2 settings = (v_2) ((n7_2) e).zzb();
        Handler handler = j0_2.a;
        l0_2.c(handler);
        i0_2 worker = j0_2.b;
        l0_2.c(worker);
        v0_2 store = (v0_2) ((p7_2) this.b).zzb();
        FormProvider formSource = ((g_2) c).zzb();
        m_2 manager = (m_2) ((k6) f).zzb();
        h component = (h) ((p7_2) d).zzb();
        return new x_2(application, settings, handler, worker, store, formSource, manager, component);
    }

    /**
     * Chains one more run of the task after the last one, or returns f once f is done. Otherwise
     * it bumps the low counter half, swaps a new future into d, and chains the work onto the
     * future it replaced.
     */
    public ListenableFuture v() {
        Executor executor = MoreExecutors.directExecutor();
        SettableFuture first = (SettableFuture) this.f;
        if (!first.isDone()) {
            AtomicLong counters;
            long packed;
            int generation;
            do {
                counters = (AtomicLong) this.b;
                packed = counters.get();
                generation = (int) (packed >>> 32);
            } while (!counters.compareAndSet(packed, (int) packed + 1 & 0xffffffffL | (long) generation << 32));
            AtomicReference latest = (AtomicReference) this.d;
            SettableFuture<Object> next = SettableFuture.create();
            ListenableFuture previous = (ListenableFuture) latest.getAndSet(next);
            ListenableFuture step;
            // The first run in a chain submits an IndexedTask for this generation. Later runs take
            // the previous future's result and, if it failed with any Throwable, run zg_2 through
            // qe_2 on executor e.
            if (previous == null) {
                c21 wrapped = wh_2.a(new IndexedTask(generation, 12, this));
                step = Futures.submitAsync(wrapped, executor);
            } else {
                zg_2 fallback = new zg_2(this, generation);
                vh_2 scope = ih_2.a();
                step = Futures.catchingAsync(previous, Throwable.class, new qe_2(5, scope, fallback), (WrappedExecutor) this.e);
            }
            next.setFuture(step);
            // The caller gets the ah_2 for this generation, not next; the ListenerTask runs when
            // next completes.
            ah_2 result = new ah_2(this, generation);
            next.addListener(new ListenerTask(this, next, result, false, 4), executor);
            return result;
        }
        return first;
    }

    /**
     * Starts the task for generation unless something newer claims it: returns a cancelled future
     * when the high counter half, or the bh_2 held in c, is already past generation.
     */
    public ListenableFuture w(int generation) {
        AtomicLong counters = (AtomicLong) this.b;
        if ((int) (counters.get() >>> 32) > generation) {
            return Futures.immediateCancelledFuture();
        }
        ChainableFuture pending = new bh_2(generation);
        while (true) {
            AtomicReference current = (AtomicReference) c;
            bh_2 existing = (bh_2) current.get();
            if (existing != null && existing.h > generation) {
                return Futures.immediateCancelledFuture();
            }
            // The do-while retries the CAS only while c still holds existing; once c changes, the
            // outer loop re-reads it and repeats the generation check.
            do {
                // After claiming c the high half is checked again, as it may have moved on since
                // the first check; if so, the claim is cancelled and c is cleared if it still
                // holds it.
                if (current.compareAndSet(existing, pending)) {
                    if ((int) (counters.get() >>> 32) > generation) {
                        pending.cancel(true);
                        while (!current.compareAndSet(pending, null) && current.get() == pending) {}
                        return pending;
                    }
                    // With both a task and an executor in the pe1, the task is submitted;
                    // otherwise the result just follows f.
                    pe1 starter = (pe1) this.a_4;
                    AsyncCallable work = (AsyncCallable) starter.b;
                    if (work != null) {
                        Executor starterExecutor = (Executor) starter.c;
                        if (starterExecutor != null) {
                            c21 wrapped = wh_2.a(work);
                            pending.setFuture(Futures.submitAsync(wrapped, starterExecutor));
                            return pending;
                        }
                    }
                    pending.setFuture((SettableFuture) f);
                    return pending;
                }
            } while (current.get() == existing);
        }
    }

    /**
     * Provider set used by zzb: a_4 application, e settings, b store, c form source, f manager, d
     * component.
     */
    public y_2(k6 applicationProvider, n7_2 settingsProvider, n7_2 storeProvider, g_2 formProvider, k6 managerProvider, n7_2 componentProvider) {
        this.a_4 = applicationProvider;
        this.e = settingsProvider;
        this.b = storeProvider;
        c = formProvider;
        this.f = managerProvider;
        this.d = componentProvider;
    }

    /**
     * Stores the codec info, format, surface, crypto and options in the fields; no method in this
     * class reads them.
     */
    public y_2(CodecDescriptor codecInfo, MediaFormat mediaFormat, io.bidmachine.media3.common.b_2 format, Surface surface, MediaCrypto crypto, CodecExtras options) {
        this.a_4 = codecInfo;
        this.b = mediaFormat;
        c = format;
        this.d = surface;
        this.e = crypto;
        this.f = options;
    }

    /**
     * Leaves every field null; the index, tint, period-map and record methods need the caller to
     * set them.
     */
    public y_2() {}
}
