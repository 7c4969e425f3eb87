/*
 * Bundles many unrelated roles into one class. Each constructor stores a fixed kind and fills the
 * untyped primary, secondary and tertiary slots for one role, and that role's methods cast the
 * slots back without checking kind, so a method may only be called on a holder built by its
 * matching constructor. Roles include ViewModel lookup over a store and factory, a
 * write-to-.new-then-rename file writer, a work request builder, themed attribute reads over a
 * TypedArray, MRAID ad callbacks forwarded to ad elements and process holders, a media sample
 * writer that follows a timestamp adjuster, coroutine-driven view animation, games authentication
 * completion, event tracking to configurations and urls, and cached flag snapshots. Some roles
 * need calls in a set order: openOutputStream before finishWrite or abortWrite, init before
 * writeSample, and recycleAttrs only after the attribute getters. Holders also create each other,
 * as trackEvent does with kind 23 and getFlagSnapshot with kind 12.
 */
package ads.dispatch;

import android.accounts.Account;
import android.animation.AnimatorSet;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.z0_2;

import app.ads.internal.ImpressionSession;
import app.ads.internal.SessionUpdateTask;

import com.google.protobuf.Struct;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.zzl;
import com.google.android.gms.games.zzn;
import com.google.android.gms.internal.ads.od0;
import com.google.android.gms.internal.ads.p9_2;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.vr1;
import com.google.android.gms.internal.ads.wc0;
import com.google.android.gms.internal.consent_sdk.n7_2;
import com.google.android.gms.internal.consent_sdk.o7_2;
import com.google.android.gms.internal.games_v2.zzaf;
import com.google.android.gms.internal.games_v2.zzy;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.dc_2;
import com.google.android.gms.internal.measurement.ec_2;
import com.google.android.gms.internal.measurement.fe_2;
import com.google.android.gms.internal.measurement.gc_2;
import com.google.android.gms.internal.measurement.hc_2;
import com.google.android.gms.internal.measurement.i6;
import com.google.android.gms.internal.measurement.k6;
import com.google.android.gms.internal.measurement.lc_2;
import com.google.android.gms.internal.measurement.le_2;
import com.google.android.gms.internal.measurement.lf_2;
import com.google.android.gms.internal.measurement.me;
import com.google.android.gms.internal.measurement.mf_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.of_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.qc_2;
import com.google.android.gms.internal.measurement.rc_2;
import com.google.android.gms.internal.measurement.sd_2;
import com.google.android.gms.internal.measurement.tc_2;
import com.google.android.gms.internal.measurement.td_2;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.android.gms.internal.measurement.v2_2;
import com.google.android.gms.internal.measurement.wd_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsType;
import io.bidmachine.TrackEventType;
import io.bidmachine.m2_2;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.t1_2;
import io.bidmachine.z1_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import debug.DebugLog;

/**
 * Holder whose three slots take a different meaning for each {@code kind}.
 */
public final class MultiRoleHolder implements o7_2, RemoteCall, ad.render.MraidListener, mraid.MraidInterstitialListener,
        mediareader.SectionReader, threadutil.ResultCallback, eventtracking.TrackingListener, OnCompleteListener {

    public static MultiRoleHolder sharedInstance;

    /**
     * Selects the role; each constructor writes a fixed value, for example 3 for the ViewModel
     * lookup, 27 for the file writer and 24 for event tracking, and only clone and toString read
     * it back to choose behavior.
     */
    public int kind;
    /**
     * The three slots are untyped; their meaning is fixed by whichever constructor filled them,
     * and every method casts them to the types that constructor stored, so a mismatch surfaces as
     * a ClassCastException at the cast.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Sets up the roles that need only a kind: 5 shares one empty list in two slots, 8 creates two
     * fresh b_2 values and a list, 13 prepares the state for storeFlagsToCache, 19 leaves every
     * slot null, and any other value builds the animation role.
     */
    public MultiRoleHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                // Both slots point at the same immutable empty list, so any attempt to add to
                // either throws UnsupportedOperationException instead of growing it.
                this.secondary = this.primary = Collections.EMPTY_LIST;
                return;
            case 8:
                this.primary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.secondary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.tertiary = new ArrayList<>();
                return;
            case 13:
                // The flag makes the observer registration in storeFlagsToCache happen once;
                // secondary maps each source to its bytes and tertiary maps each flag name to its
                // entries, both concurrent because callers may write at the same time.
                this.primary = new AtomicBoolean(false);
                this.secondary = new ConcurrentHashMap<>();
                this.tertiary = new ConcurrentHashMap<>();
                return;
            case 19:
                return;
            default:
                {
                    // Animation role: primary is the dispatcher every launch runs on, secondary a
                    // scope built from a fresh Job combined with that dispatcher, and tertiary the
                    // map of views to their running animator sets.
                    AnimationDispatchers dispatchers = AnimationDispatchers.INSTANCE;
                    dispatchers.getClass();
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = dispatchers.dispatcher.getValue();
                    this.primary = dispatcher;
                    this.secondary = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                            app.support.PrefsProvider.combine(kotlinx.coroutines.JobKt.Job(null), dispatcher));
                    // The weak keys let views that are no longer referenced drop out of the map
                    // without explicit removal, and the synchronized wrapper serializes access
                    // from coroutines and animator callbacks.
                    Map animatedViews = Collections.synchronizedMap(new WeakHashMap<>());
                    animatedViews.getClass();
                    this.tertiary = animatedViews;
                    return;
                }
        }
    }

    /**
     * ViewModel lookup role (kind 3): primary is the store, secondary the factory and tertiary the
     * default creation extras; the getClass calls make a null argument fail here rather than at
     * the first lookup.
     */
    public MultiRoleHolder(b1_2 store, z0_2 factory, vmextras.Extras extras) {
        this.kind = 3;
        store.getClass();
        factory.getClass();
        extras.getClass();
        this.primary = store;
        this.secondary = factory;
        this.tertiary = extras;
    }

    /**
     * Uses the empty extras instance when no creation extras are supplied, so lookups still have a
     * base to copy the key into.
     */
    public MultiRoleHolder(b1_2 store, z0_2 factory) {
        this(store, factory, vmextras.EmptyExtras.INSTANCE);
        this.kind = 3;
        store.getClass();
    }

    /**
     * Keys the model under the fixed prefix plus its canonical name, so two lookups of the same
     * class return one shared instance; local and anonymous classes have no canonical name and are
     * rejected through Failures.fail, with null returned if that call returns.
     */
    public v0_2 createViewModel(Class model) {
        String canonicalName = model.getCanonicalName();
        if (canonicalName != null) {
            return this.getOrCreateViewModel(model, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        }
        topics.Failures.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Returns the instance already stored under key when it is of the requested class; otherwise
     * it creates one through the factory, stores it under the key and returns it.
     */
    public v0_2 getOrCreateViewModel(Class model, String key) {
        z0_2 factory = (z0_2) this.secondary;
        b1_2 store = (b1_2) this.primary;
        store.getClass();
        LinkedHashMap storeMap = store.a;
        v0_2 existing = (v0_2) storeMap.get(key);
        // isInstance is false for null, so a missing key falls through to creation, and a stored
        // value of some other class under the same key is replaced rather than returned.
        if (model.isInstance(existing)) {
            SavedStateViewModelFactory savedStateFactory;
            if (factory instanceof SavedStateViewModelFactory) {
                savedStateFactory = (SavedStateViewModelFactory) factory;
            } else {
                savedStateFactory = null;
            }
            // Only a saved-state factory is told about the reused instance through onRequery, and
            // that happens before the instance is handed back.
            if (savedStateFactory != null) {
                existing.getClass();
                savedStateFactory.onRequery(existing);
            }
            existing.getClass();
            return existing;
        }
        // The creation extras carry the lookup key under the default-key entry so the factory can
        // see which key it is creating for.
        vmextras.Extras creationExtras = new vmextras.MutableExtras((vmextras.Extras) this.tertiary);
        androidx.lifecycle.x0_2 defaultKey = androidx.lifecycle.x0_2.b;
        creationExtras.map.put(defaultKey, key);
        v0_2 created;
        // A factory class that lacks the two-argument create throws AbstractMethodError at
        // runtime; falling back to the one-argument form keeps such factories working without
        // extras.
        try {
            created = factory.create(model, creationExtras);
        } catch (AbstractMethodError e2) {
            created = factory.create(model);
        }
        created.getClass();
        // put returns whatever was stored under the key before; clearing it gives a replaced
        // instance of another class its teardown instead of leaving it live.
        v0_2 previous = (v0_2) storeMap.put(key, created);
        if (previous != null) {
            previous.onCleared();
        }
        return created;
    }

    /**
     * Write-then-rename role (kind 27): data goes to a sibling .new file and a sibling .bak file
     * is restored if present; for data.bin the names are data.bin.new and data.bin.bak.
     */
    public MultiRoleHolder(File file) {
        this.kind = 27;
        this.primary = file;
        this.secondary = new File(file.getPath() + ".new");
        this.tertiary = new File(file.getPath() + ".bak");
    }

    /**
     * Opens the .new file for writing; the base file is only replaced when finishWrite renames the
     * .new file over it, so a reader of the base file never sees a half-written version.
     */
    public FileOutputStream openOutputStream() throws IOException {
        File newFile = (File) this.secondary;
        File file = (File) this.tertiary;
        // A leftover .bak file is moved back over the base file before any new write begins.
        if (file.exists()) {
            replaceFile(file, (File) this.primary);
        }
        try {
            return new FileOutputStream(newFile);
        } catch (FileNotFoundException e2) {
            // The first open fails when the parent directory is missing, so it is created and the
            // open retried once; mkdirs also returns false when the directory already exists, so
            // any other open failure ends in the directory IOException.
            if (!newFile.getParentFile().mkdirs()) {
                throw new IOException("Failed to create directory for " + newFile);
            }
            try {
                return new FileOutputStream(newFile);
            } catch (FileNotFoundException e3) {
                throw new IOException("Failed to create new file " + newFile, e3);
            }
        }
    }

    /**
     * Discards a write: the stream is synced and closed, then the .new file is deleted, leaving
     * the base file as it was; a null stream does nothing and each failing step is only logged.
     */
    public void abortWrite(FileOutputStream str) {
        File newFile = (File) this.secondary;
        if (str != null) {
            try {
                str.getFD().sync();
            } catch (IOException e2) {
                Log.e("AtomicFile", "Failed to sync file output stream");
            }
            try {
                str.close();
            } catch (IOException e2) {
                Log.e("AtomicFile", "Failed to close file output stream", e2);
            }
            if (!newFile.delete()) {
                Log.e("AtomicFile", "Failed to delete new file " + newFile);
            }
        }
    }

    /**
     * Commits a write: syncing before close pushes the bytes to storage before the rename makes
     * them visible under the base name; sync or close errors are logged and the rename still runs.
     */
    public void finishWrite(FileOutputStream str) {
        if (str == null) {
            return;
        }
        try {
            str.getFD().sync();
        } catch (IOException e2) {
            Log.e("AtomicFile", "Failed to sync file output stream");
        }
        try {
            str.close();
        } catch (IOException e2) {
            Log.e("AtomicFile", "Failed to close file output stream", e2);
        }
        replaceFile((File) this.secondary, (File) this.primary);
    }

    /**
     * Work request role (kind 4): primary is a random request id, secondary a spec whose id and
     * worker class come from the given class with the other fields at their defaults, and tertiary
     * the tag set seeded with the class name.
     */
    public MultiRoleHolder(Class builder) {
        this.kind = 4;
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        this.primary = randomUUID;
        this.secondary = new workdata.WorkSpecRecord(Objects.requireNonNull(((UUID) this.primary).toString()), 0, builder.getName(), null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0L, 0, 0, 8388602);
        String[] elements = new String[]{builder.getName()};
        // The tag set keeps insertion order and is sized by mapCapacity for its one starting
        // element.
        Collection tags = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(1));
        tags.add(elements[0]);
        this.tertiary = tags;
    }

    /**
     * Builds a request from the current id, spec and tags, checks the expedited rules, then gives
     * the builder a fresh id and a new spec so a second build does not reuse the first request's
     * id.
     */
    public androidx.work.w_2 buildWorkRequest() {
        UUID id = (UUID) this.primary;
        workdata.WorkSpecRecord spec = (workdata.WorkSpecRecord) this.secondary;
        LinkedHashSet tags = (LinkedHashSet) this.tertiary;
        androidx.work.w_2 request = new androidx.work.w_2(id, spec, tags);
        androidx.work.e_2 constraints = ((workdata.WorkSpecRecord) this.secondary).constraints;
        // Any of the three boolean constraints, or a non-empty h_2 collection, counts as a
        // constraint expedited work rejects, matching the failure message below.
        boolean unsupportedConstraints = !constraints.h_2.isEmpty() || constraints.d || constraints.b || constraints.c;
        workdata.WorkSpecRecord rec = (workdata.WorkSpecRecord) this.secondary;
        if (rec.expedited) {
            if (unsupportedConstraints) {
                topics.Failures.fail("Expedited jobs only support network and storage constraints");
                return null;
            }

            // A positive initial delay is rejected for expedited work; a delay of zero passes.
            if (rec.initialDelay > 0L) {
                topics.Failures.fail("Expedited jobs cannot be delayed");
                return null;
            }
        }

        // The request already built keeps the old id; this new id and the spec built from it serve
        // only the next build, so two builds yield two distinct ids.
        UUID newId = UUID.randomUUID();
        newId.getClass();
        this.primary = newId;
        String uuid = newId.toString();
        uuid.getClass();
        workdata.WorkSpecRecord builtSpec = (workdata.WorkSpecRecord) this.secondary;
        builtSpec.getClass();
        String workerClassName = builtSpec.workerClassName;
        int state = builtSpec.state;
        String inputMergerClassName = builtSpec.inputMergerClassName;
        // Input, output and constraints are passed to new instances rather than handed over as
        // they are, before they go into the next spec.
        androidx.work.i_2 input = new androidx.work.i_2(builtSpec.input);
        androidx.work.i_2 output = new androidx.work.i_2(builtSpec.output);
        long initialDelay = builtSpec.initialDelay;
        long intervalDuration = builtSpec.intervalDuration;
        long flexDuration = builtSpec.flexDuration;
        androidx.work.e_2 constraintsCopy = new androidx.work.e_2(builtSpec.constraints);
        int runAttemptCount = builtSpec.runAttemptCount;
        int backoffPolicy = builtSpec.backoffPolicy;
        long backoffDelayDuration = builtSpec.backoffDelayDuration;
        long lastEnqueueTime = builtSpec.lastEnqueueTime;
        long minimumRetentionDuration = builtSpec.minimumRetentionDuration;
        long scheduleRequestedAt = builtSpec.scheduleRequestedAt;
        boolean expedited = builtSpec.expedited;
        int outOfQuotaPolicy = builtSpec.outOfQuotaPolicy;
        int periodCount = builtSpec.periodCount;
        long nextScheduleTimeOverride = builtSpec.nextScheduleTimeOverride;
        int nextScheduleTimeOverrideGeneration = builtSpec.nextScheduleTimeOverrideGeneration;
        int stopReason = builtSpec.stopReason;
        this.secondary = new workdata.WorkSpecRecord(uuid, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraintsCopy, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited, outOfQuotaPolicy, periodCount, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, 524288);
        return request;
    }

    /**
     * Encoding role: primary maps classes to object encoders, secondary is a second map handed to
     * the writer and tertiary the fallback encoder; only the encoder registered for Payload is
     * looked up here, and a missing one throws EncodingException before anything is written.
     */
    public void encode(reportpayload.Payload payload, ByteArrayOutputStream stream) throws IOException {
        HashMap encoders;
        encoderstream.ProtoStreamWriter writer = new encoderstream.ProtoStreamWriter(stream, encoders = (HashMap) this.primary,
                (HashMap) this.secondary, (encoderutil.ObjectEncoder) this.tertiary);
        encoderutil.BaseEncoder encoder = (encoderutil.ObjectEncoder) encoders.get(reportpayload.Payload.class);
        if (encoder == null) {
            throw new encoderutil.EncodingException("No encoder for " + String.valueOf(reportpayload.Payload.class));
        }
        encoder.encode(payload, writer);
    }

    /**
     * Ad-process role (kind 21): the context opens links, the process holder receives click, load,
     * show and close callbacks, and the impression session, which may be null, is updated on
     * dismissal.
     */
    public MultiRoleHolder(Context context, adprocess.AdProcessHolder adHolder, ImpressionSession impression) {
        this.kind = 21;
        adHolder.getClass();
        this.primary = context;
        this.secondary = adHolder;
        this.tertiary = impression;
    }

    /**
     * The TypedArray must not be read after this, so the attribute getters below belong before it.
     */
    public void recycleAttrs() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * Themed attribute role (kind 26): primary is the context used to resolve resources, secondary
     * the attribute array, and tertiary stays null until getFontAttr first needs a TypedValue.
     */
    public MultiRoleHolder(Context context, TypedArray attrs) {
        this.kind = 26;
        this.primary = context;
        this.secondary = attrs;
    }

    /**
     * Prefers resolving the attribute's resource id through CommonUtils with the holder's context,
     * and falls back to the array's own lookup when the attribute is absent, is not a resource
     * reference, or that lookup returns null.
     */
    public ColorStateList getColorStateListAttr(int index) {
        TypedArray array = (TypedArray) this.secondary;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = shared.CommonUtils.getColorStateList((Context) this.primary, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /**
     * Unlike getColorStateListAttr, a non-zero resource id always goes through CommonUtils and its
     * result, null included, is returned with no fallback to the array.
     */
    public Drawable getDrawableAttr(int index) {
        TypedArray array = (TypedArray) this.secondary;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                return shared.CommonUtils.getDrawable((Context) this.primary, resourceId);
            }
        }
        return array.getDrawable(index);
    }

    /**
     * Returns null when the attribute is missing or not a resource reference, unlike
     * getDrawableAttr; the lookup holds the shared manager's lock because all callers use the one
     * instance.
     */
    public Drawable getDrawableFromAttr(int index) {
        if (((TypedArray) this.secondary).hasValue(index)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                appcompatutil.DrawableManager manager = appcompatutil.DrawableManager.get();
                Context context = (Context) this.primary;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, true, resourceId);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Loads a font from the attribute's resource id, reusing one TypedValue per holder as scratch
     * space; a zero id or a restricted context returns null without loading.
     */
    public Typeface getFontAttr(int index, int textStyle, appcompatutil.FontCallback fontCallback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
        if (resourceId != 0) {
            if (((TypedValue) this.tertiary) == null) {
                this.tertiary = new TypedValue();
            }
            Context context = (Context) this.primary;
            TypedValue value = (TypedValue) this.tertiary;
            if (!context.isRestricted()) {
                return fontutil.FontResources.loadFont(context, resourceId, value, textStyle, fontCallback, true, false);
            }
        }
        return null;
    }

    /**
     * Calendar style role (kind 17): resolves the calendar style for the date picker class and
     * passes attribute resource ids to wc0.b, keeping the results for index 1 in tertiary, 8 in
     * primary and 9 in secondary.
     */
    public MultiRoleHolder(Context context) {
        this.kind = 17;
        TypedArray attrs = context.obtainStyledAttributes(consentutil.ConsentIntentFactory.resolveStyle(context, 2130969240, com.google.android.material.datepicker.j_2.class.getCanonicalName()), styleattrs.Styleables.CALENDAR);

        wc0.b(context, attrs.getResourceId(3, 0));
        tertiary = wc0.b(context, attrs.getResourceId(1, 0));
        wc0.b(context, attrs.getResourceId(2, 0));
        wc0.b(context, attrs.getResourceId(4, 0));
        ColorStateList colors = z1_2.o(context, attrs, 6);
        primary = wc0.b(context, attrs.getResourceId(8, 0));
        wc0.b(context, attrs.getResourceId(7, 0));
        secondary = wc0.b(context, attrs.getResourceId(9, 0));
        Paint paint = new Paint();
        paint.setColor(colors.getDefaultColor());

        // The array is recycled here because this role does not keep it, unlike the themed
        // attribute role that reads from it later.
        attrs.recycle();
    }

    /**
     * Wraps a freshly obtained styled-attribute array; the caller owns the returned holder and
     * must call recycleAttrs once done reading.
     */
    public static MultiRoleHolder obtainStyledAttrs(Context context, AttributeSet attrs, int[] attrsResId, int attrsStyleResId) {
        return new MultiRoleHolder(context, context.obtainStyledAttributes(attrs, attrsResId, attrsStyleResId, 0));
    }

    /**
     * Lifecycle role (kind 2): any runnable still pending from the previous event is run before
     * the new one is created, so events come out in the order they were posted.
     */
    public void postLifecycleEvent(androidx.lifecycle.Lifecycle.Event event) {
        lifecycledispatch.DispatchRunnable pending = (lifecycledispatch.DispatchRunnable) this.tertiary;
        if (pending != null) {
            pending.run();
        }
        // The runnable is remembered in tertiary so the next event can run it first, and
        // postAtFrontOfQueue places it ahead of other messages already waiting on the handler's
        // thread.
        lifecycledispatch.DispatchRunnable runnable = new lifecycledispatch.DispatchRunnable((androidx.lifecycle.x_2) this.primary, event);
        this.tertiary = runnable;
        ((Handler) this.secondary).postAtFrontOfQueue(runnable);
    }

    /**
     * MRAID element role (kind 18): primary is the ad element, secondary its handler and tertiary
     * the sink that receives MRAID events.
     */
    @Override
    public void onLoaded(ad.render.MraidAdController controller) {
        ((adelements.AdElement) this.primary).onFormLoaded();
    }

    @Override
    public void onStart(ad.render.MraidAdController controller) {
    }

    /**
     * Reports the element as loaded to the handler as soon as the script callback arrives,
     * whatever the injected flag says.
     */
    @Override
    public void onScriptInjected(ad.render.MraidAdController controller, String script, WebView view, boolean injected) {
        view.getClass();
        ((ads.form.AdElementHandler) this.secondary).onFormLoaded((adelements.AdElement) this.primary);
    }

    /**
     * Counts a click on the process holder first, then passes the url decoded with Base64Codec to
     * the shared click handler; mode 2 here differs from the mode 3 that onAdClickOpen uses with
     * the open handler.
     */
    @Override
    public void onAdClickUrl(ad.render.MraidInterstitial loader, String url, actions.ActionCallback listener) {
        url.getClass();
        ((adprocess.AdProcessHolder) this.secondary).onAdClicked();
        Context context = (Context) this.primary;
        ad.mediation.DelegatingCallback callback = new ad.mediation.DelegatingCallback(listener, 2);
        linkhandlers.ClickHandler handler = linkopen.LinkOpener.clickHandler;
        handler.getClass();
        handler.handle(context, adcore.Base64Codec.decode(url), callback);
    }

    /**
     * Unlike onAdClickUrl, the url is passed on as given, with the process holder and listener
     * wrapped together in a ClickResultCallback.
     */
    @Override
    public void onOpenUrlExternally(ad.render.MraidInterstitial loader, String url, actions.ActionCallback listener) {
        url.getClass();
        linkopen.LinkOpener.openExternally((Context) this.primary, url,
                new aderrors.ClickResultCallback((adprocess.AdProcessHolder) this.secondary, listener));
    }

    /**
     * Both the message and the loaded-url callbacks become navigation events without a touch
     * point.
     */
    @Override
    public void onJsMessage(ad.render.MraidAdController controller, String url) {
        url.getClass();
        this.onTouchAt(controller, url, null);
    }

    @Override
    public void onUrlLoaded(ad.render.MraidAdController controller, String url) {
        url.getClass();
        this.onTouchAt(controller, url, null);
    }

    @Override
    public void onOpenUrl(ad.render.MraidAdController controller, String url) {
    }

    /**
     * Fires a navigation event whose data is the type string followed by a description of the
     * point, or null in that position when no point is given; for example onJsMessage yields a
     * list of the url and null.
     */
    @Override
    public void onTouchAt(ad.render.MraidAdController controller, String type, Point launchPoint) {
        type.getClass();
        bitmaps.MraidEventSink listener = (bitmaps.MraidEventSink) this.tertiary;
        ArrayList data = kotlin.collections.CollectionsKt.arrayListOf(type, launchPoint != null ? geometryutil.Points.describe(controller, launchPoint) : null);
        listener.fire(mraid.MraidEvent.OnNavigate, type, data);
    }

    /**
     * Picks the context for the resize: the content view's activity context, else its plain
     * context, else the holder's context when there is no content view or both are null; the
     * chosen context is unwrapped before use.
     */
    @Override
    public void onOpenWithContext(ad.render.MraidInterstitial loader, resize.ResizeProperties params) {
        WeakReference currentActivity = activitytracking.ActivityTracker.currentActivity;
        ad.render.MraidContentView contentView = loader.contentView;
        Context context;
        if (contentView == null) {
            context = null;
        } else {
            context = contentView.getActivityContext();
            if (context == null) {
                context = contentView.getContext();
            }
        }
        Context resolved = threadutil.MainThread.unwrapContext(context == null ? (Context) this.primary : context, null);
        resolved.getClass();
        z1_2.E(resolved, params);
    }

    /**
     * These callbacks cast the process holder to MeasurementServiceLocator and forward to its
     * AdProcessCallback, so the holder passed to the constructor must be of that type.
     */
    @Override
    public void onLoadSuccess(ad.render.MraidInterstitial loader) {
        ((AdProcessCallback) ((adhosting.MeasurementServiceLocator) this.secondary).callback).processLoadSuccess();
    }

    @Override
    public void onLoadFailed(ad.render.MraidInterstitial loader, events.AdEvent error) {
        adprocess.AdProcessHolder holder = (adprocess.AdProcessHolder) this.secondary;
        // Error events are converted to AdError before being reported as a load failure;
        // onShowFailed does the same for show failures.
        errors.AdError adError = errormapping.ErrorMapper.toAdError(error);
        adhosting.MeasurementServiceLocator locator = (adhosting.MeasurementServiceLocator) holder;
        locator.getClass();
        ((AdProcessCallback) locator.callback).processLoadFail(adError);
    }

    @Override
    public void onShowFailed(ad.render.MraidInterstitial process, events.AdEvent error) {
        adprocess.AdProcessHolder holder = (adprocess.AdProcessHolder) this.secondary;
        errors.AdError adError = errormapping.ErrorMapper.toAdError(error);
        adhosting.MeasurementServiceLocator locator = (adhosting.MeasurementServiceLocator) holder;
        locator.getClass();
        ((AdProcessCallback) locator.callback).processShowFail(adError);
    }

    @Override
    public void onAdShown(ad.render.MraidInterstitial loader) {
        ((AdProcessCallback) ((adhosting.MeasurementServiceLocator) this.secondary).callback).processShown();
    }

    @Override
    public void onAdClickOpen(ad.render.MraidInterstitial loader, String url, actions.ActionCallback listener) {
        url.getClass();
        ((adprocess.AdProcessHolder) this.secondary).onAdClicked();
        Context context = (Context) this.primary;
        ad.mediation.DelegatingCallback callback = new ad.mediation.DelegatingCallback(listener, 3);
        linkhandlers.OpenHandler handler = linkopen.LinkOpener.openHandler;
        handler.getClass();
        handler.handle(context, adcore.Base64Codec.decode(url), callback);
    }

    /**
     * Dismissal always ends in processClosed; when the ad had been shown, the session gets an
     * update posted to the main thread and, if the ad had also finished, processFinished is
     * reported before the close.
     */
    @Override
    public void onAdDismissed(ad.render.MraidInterstitial loader) {
        adprocess.AdProcessHolder holder = (adprocess.AdProcessHolder) this.secondary;
        loader.getClass();
        // A dismissal before the ad was shown skips both the session update and the finished
        // callback.
        if (loader.shown.get()) {
            ImpressionSession session = (ImpressionSession) this.tertiary;
            if (session != null) {
                core.MainThread.post(new SessionUpdateTask(session, 1));
            }

            if (loader.finished.get()) {
                ((AdProcessCallback) ((adhosting.MeasurementServiceLocator) holder).callback).processFinished();
            }
        }

        ((AdProcessCallback) ((adhosting.MeasurementServiceLocator) holder).callback).processClosed();
    }

    @Override
    public void onFormShown(ad.render.MraidInterstitial loader, events.AdEvent event) {
        ((adhosting.MeasurementServiceLocator) this.secondary).reportShown();
    }

    @Override
    public void onNavigationStart(ad.render.MraidInterstitial loader, String url) {
    }

    /**
     * Allows every requested command; only the placement is null-checked.
     */
    @Override
    public boolean onCommandRequested(ad.render.MraidAdController controller, ad.render.MraidPlacement placement, ad.render.MraidLayout layout, boolean userInitiated) {
        placement.getClass();
        return true;
    }

    @Override
    public void onExpanded(ad.render.MraidAdController controller) {
    }

    @Override
    public void onClosed(ad.render.MraidAdController controller) {
    }

    /**
     * Load errors reach the handler, while onEventFired and onViewError report to the element's
     * own listener through reportError and reportLoadError respectively.
     */
    @Override
    public void onErrorEvent(ad.render.MraidAdController controller, events.AdEvent error) {
        ((ads.form.AdElementHandler) this.secondary).onFormFailedToLoad((adelements.AdElement) this.primary, new common.AdError(error.message));
    }

    @Override
    public void onEventFired(ad.render.MraidAdController controller, events.AdEvent event) {
        adelementbase.BaseAdElement element = (adelements.AdElement) this.primary;
        common.AdError error = new common.AdError(event.message);
        element.listener.reportError(element, error);
    }

    @Override
    public void onViewError(ad.render.MraidAdController controller, events.AdEvent event) {
        adelementbase.BaseAdElement element = (adelements.AdElement) this.primary;
        common.AdError error = new common.AdError(event.message);
        element.listener.reportLoadError(element, error);
    }

    @Override
    public void onResizePropertiesSet(ad.render.MraidAdController controller, resize.ResizeProperties properties) {
    }

    @Override
    public void onLayoutChanged(ad.render.MraidAdController controller, ad.render.MraidLayout layout) {
    }

    /**
     * Passes the flag both as the event value and as a one-element list of data.
     */
    @Override
    public void onVisibilityChanged(ad.render.MraidAdController controller, boolean useCustomClose) {
        bitmaps.MraidEventSink listener = (bitmaps.MraidEventSink) this.tertiary;
        Boolean customClose = useCustomClose;
        List data = kotlin.collections.CollectionsKt.listOf(useCustomClose);
        listener.fire(mraid.MraidEvent.OnUseCustomClose, customClose, data);
    }

    /**
     * onReady is reported to the sink as the OnClose event, and onReadyForRecording below as
     * OnExpand, both with no value or data.
     */
    @Override
    public void onReady(ad.render.MraidAdController controller) {
        ((bitmaps.MraidEventSink) this.tertiary).fire(mraid.MraidEvent.OnClose, null, null);
    }

    @Override
    public void onReadyForRecording(ad.render.MraidAdController controller) {
        ((bitmaps.MraidEventSink) this.tertiary).fire(mraid.MraidEvent.OnExpand, null, null);
    }

    /**
     * Sample writer role (kind 22): works out the sample time from the adjuster, updates the track
     * format if the offset moved, then writes the remaining bytes as one sample.
     */
    @Override
    public void writeSample(mediautil.SampleData data) {
        mediautil.Guards.checkNotNull((mediautil.TimestampAdjuster) this.secondary);
        mediautil.TimestampAdjuster adjuster = (mediautil.TimestampAdjuster) this.secondary;
        long sampleTime;
        synchronized (adjuster) {
            long lastTimestamp = adjuster.lastTimestamp;
            // With a recorded last timestamp of 1,000 and an offset of 500 the sample time is
            // 1,500; without a recorded last timestamp the adjuster's first timestamp is used.
            sampleTime = lastTimestamp != -9223372036854775807L ? lastTimestamp + adjuster.offset : adjuster.firstTimestamp();
        }
        mediautil.TimestampAdjuster current = (mediautil.TimestampAdjuster) this.secondary;
        long offset;
        synchronized (current) {
            offset = current.offset;
        }
        // While either the time or the offset still equals the sentinel value nothing is written
        // and the data is left unread.
        if (sampleTime != -9223372036854775807L && offset != -9223372036854775807L) {
            androidx.media3.common.b_2 format = (androidx.media3.common.b_2) this.primary;
            // A changed offset produces a new format with that subsample offset, which replaces
            // the stored one and is sent to the track before any more sample data.
            if (offset != format.r) {
                mediaformat.FormatBuilder builder = format.a();
                builder.subsampleOffsetUs = offset;
                androidx.media3.common.b_2 updated = new androidx.media3.common.b_2(builder);
                this.primary = updated;
                ((extraction.TrackOutput) this.tertiary).format(updated);
            }
            // The sample takes all bytes left in the data, and its metadata uses that same size at
            // the computed time.
            int size = data.bytesLeft();
            ((extraction.TrackOutput) this.tertiary).sampleData(data, size, 0);
            ((extraction.TrackOutput) this.tertiary).sampleMetadata(sampleTime, 1, size, 0, null);
        }
    }

    /**
     * Must run before writeSample: it stores the adjuster, opens the track for the generator's id
     * and sends it the initial format built from the mime type in the constructor.
     */
    @Override
    public void init(mediautil.TimestampAdjuster adjuster, extract.ExtractorOutput output, p9_2 idGenerator) {
        this.secondary = adjuster;
        idGenerator.a();
        idGenerator.b();
        extraction.TrackOutput writer = output.track(idGenerator.e, 5);
        this.tertiary = writer;
        writer.format((androidx.media3.common.b_2) this.primary);
    }

    /**
     * Cancels every coroutine in the current scope, then launches ResetScopeTask on a new scope
     * over the same dispatcher.
     */
    public void cancelScope() {
        kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) this.secondary, null);
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope((kotlinx.coroutines.CoroutineDispatcher) this.primary), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetScopeTask(this, null, 0));
    }

    /**
     * Null views are ignored; others are handed to TrackViewTask on the holder's scope and
     * dispatcher.
     */
    public void trackView(View view) {
        if (view == null) {
            return;
        }

        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.secondary, (kotlinx.coroutines.CoroutineDispatcher) this.primary, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackViewTask(this, view, null, 0));
    }

    /**
     * With no views to animate the listener, if given, runs at once and nothing is launched;
     * otherwise AnimateViewsTask runs on the scope with the spec, direction flags and listener.
     */
    public void animateViews(View view, boolean forward, boolean reverse, od0 views, kotlin.jvm.functions.Function0 listener) {
        viewanim.AnimationSpec spec = (viewanim.AnimationSpec) views.b;
        ArrayList animViews = (ArrayList) views.c;
        if (animViews.isEmpty()) {
            if (listener != null) {
                listener.invoke();
            }
            return;
        }
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.secondary, (kotlinx.coroutines.CoroutineDispatcher) this.primary, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnimateViewsTask(reverse, animViews, view, this, spec, forward, listener, null));
    }

    /**
     * Plays all animators together with the spec's easing and its duration rounded to whole
     * milliseconds, so 249.6 becomes 250; the set is stored in the animated-views map before it
     * starts.
     */
    public static final void animateViewTransition(MultiRoleHolder holder, View view, viewanim.AnimationSpec config, ArrayList effects, List animators, kotlin.jvm.functions.Function1 listener) {
        Map animatedViews = (Map) holder.tertiary;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(((easing.Easing) config.easing).createInterpolator());
        animatorSet.setDuration(kotlin.math.MathKt.roundToLong(config.duration));
        // The view is shown when the animation starts unless some effect is not showing.
        boolean visible = true;
        int size = effects.size();
        for (int i = 0; i < size; i++) {
            if (!((vieweffects.ViewEffect) effects.get(i)).isShowing()) {
                visible = false;
                break;
            }
        }

        // An empty effects list leaves visible true, so the show listener is still added.
        if (visible) {
            view.getClass();
            animatorSet.addListener(new animlisteners.ShowViewListener(view));
        }

        animatorSet.playTogether(animators);
        // Listeners are notified in the order they were added, so showing the view comes before
        // the cleanup with the map and the end listener.
        animatorSet.addListener(new animlisteners.CleanupListener(view, animatedViews));
        animatorSet.addListener(new AnimationEndListener(listener, view));
        animatedViews.put(view, animatorSet);
        animatorSet.start();
    }

    /**
     * Tracks the view, then animates forward when both the view and the views are present;
     * otherwise the listener runs at once, so it must not be null in that case.
     */
    public void showViews(View view, od0 views, kotlin.jvm.functions.Function0 listener) {
        this.trackView(view);
        if (view != null && views != null) {
            this.animateViews(view, false, false, views, listener);
            return;
        }
        listener.invoke();
    }

    /**
     * Games authentication completion (primary the manager, secondary the result source, tertiary
     * the request): each failure path calls failAuthentication and returns, while success builds a
     * games client, publishes it and drains the queued calls.
     */
    @Override
    public void onComplete(Task task) {
        gamesauth.ApiManager manager = (gamesauth.ApiManager) this.primary;
        TaskCompletionSource completionSource = (TaskCompletionSource) this.secondary;
        zzy request = (zzy) this.tertiary;
        zzaf options = request.b;
        boolean successful = task.isSuccessful();
        // A failed task passes no resolution and false, while an unsuccessful status passes its
        // resolution and true; the last argument is whether the request carried options.
        if (!successful) {
            Exception exception = task.getException();
            errormapping.ErrorMapper.ensureNotNull(exception);
            gamesauth.Logs.LOGGER.d(gamesauth.Logs.tag("GamesApiManager"), "Authentication task failed", exception);
            manager.failAuthentication(completionSource, request.a, null, false, options != null);
            return;
        }
        gamesauth.AuthResult result = (gamesauth.AuthResult) task.getResult();
        if (!result.status.isSuccess()) {
            gamesauth.Logs.debug("GamesApiManager", "Failed to authenticate: ".concat(String.valueOf(result)));
            manager.failAuthentication(completionSource, request.a, result.status.getResolution(), true, options != null);
            return;
        }

        String runToken = result.runToken;
        // A successful status that lacks a run token is still treated as a failure.
        if (runToken == null) {
            gamesauth.Logs.LOGGER.w(gamesauth.Logs.tag("GamesApiManager"), "Unexpected state: game run token absent");
            manager.failAuthentication(completionSource, request.a, null, false, options != null);
            return;
        }

        gamesauth.Logs.debug("GamesApiManager", "Successfully authenticated");
        // Throws unless running on the main thread, so this listener must be completed on the main
        // thread.
        Preconditions.checkMainThread("Must be called on the main thread.");
        zzl builder = zzn.zzb();
        builder.zzd(2101523);
        // The sign-in account is built from a fixed account name and an empty scope set;
        // checkNotEmpty requires that name to be non-empty.
        Account account = new Account("<<default account>>", "com.google");
        HashSet scopes = new HashSet<>();
        String name = account.name;
        String accountName = account.name;
        builder.zzc(new GoogleSignInAccount(null, null, name, null, null, null, 0L, Preconditions.checkNotEmpty(accountName),
                new ArrayList<>(Preconditions.checkNotNull(scopes)), null, null));
        builder.zza(runToken);
        u5_2 optionsBuilder = new u5_2();
        optionsBuilder.a = true;
        optionsBuilder.b = true;
        optionsBuilder.c = true;
        builder.zzb(new gamesoptions.ClientOptions(optionsBuilder));
        zzn gamesOptions = builder.zze();
        gamesauth.GamesClient gamesClient = new gamesauth.GamesClient(manager.context, Games.zze, gamesOptions, GoogleApi.Settings.DEFAULT_SETTINGS);
        // The client and the authenticated state are stored before the completion source resolves
        // and before the queued calls run against the new client.
        manager.clientRef.set(gamesClient);
        manager.state.set(gamesauth.AuthState.AUTHENTICATED);
        completionSource.trySetResult(Boolean.TRUE);

        // Each queued call runs on the new client, reports through an EventConfigHolder wrapping
        // it on the direct executor, and is removed from the queue once handed off.
        Iterator iterator = manager.pendingCalls.iterator();
        while (iterator.hasNext()) {
            gamesauth.PendingCall pending = (gamesauth.PendingCall) iterator.next();
            Task call = pending.request.call.execute(gamesClient);
            adconfig.EventConfigHolder listener = new adconfig.EventConfigHolder(pending);
            call.addOnCompleteListener(gamesauth.DirectExecutor.INSTANCE, listener);
            iterator.remove();
        }
    }

    @Override
    public void onSuccess(Object result) {
        String value = (String) result;
    }

    /**
     * Remote call body: writes the key string and a callback built from primary and tertiary into
     * a parcel from the service and passes that parcel with code 28 to y1.
     */
    @Override
    public void accept(Object client, Object completion) throws DeadObjectException {
        TaskCompletionSource source = (TaskCompletionSource) completion;
        i6 service = (gc_2) ((hc_2) client).getService();
        dc_2 callback = new dc_2((ec_2) this.primary, (ListenerHolder) this.tertiary);
        String key = (String) this.secondary;
        Parcel parcel = service.m1();
        parcel.writeString(key);
        k6.c(parcel, callback);
        service.y1(28, parcel);
    }

    /**
     * Tracking-result role (kind 23, created in trackEvent): a null result is replaced by a
     * generic failed-to-track error, so t1_2.e always receives an error along with the urls,
     * timestamps and action value.
     */
    @Override
    public void onResult(Object result) {
        errors.AdError error = (errors.AdError) result;
        errors.AdError reported = error == null ? errors.AdError.create("Failed to track URL") : error;
        t1_2.e((List) this.primary, (eventtracking.EventTimestamps) this.secondary, ((TrackEventType) this.tertiary).getActionValue(), reported);
    }

    /**
     * Event tracking role (kind 24): sends the event to the ad's own configuration and, if that
     * dispatch returns false, to the holder's configuration, then fires the matching tracking
     * urls.
     */
    public void trackEvent(eventtracking.TrackableAd ad, TrackEventType type, eventtracking.EventTimestamps timestamps, AdsType adsType, errors.AdError error, eventtracking.EventExtras extras) {
        adconfig.EventConfigHolder configHolder = (adconfig.EventConfigHolder) this.primary;
        type.getClass();
        // No error or a reportable one is dispatched; non-reportable errors skip this and also the
        // error urls below, so nothing at all is sent for them.
        if (error == null || error.reportable) {
            long finishedAt;
            long startedAt;
            // Without timestamps the event is stamped with the current millis for both start and
            // finish, giving a zero duration.
            if (timestamps != null) {
                startedAt = timestamps.startedAt;
                finishedAt = timestamps.finishedAt;
            } else {
                startedAt = System.currentTimeMillis();
                finishedAt = startedAt;
            }
            Struct struct = null;
            boolean flag;
            Struct payloadStruct;
            Double value;
            String label;
            // Without extras the flag is false and the label, value and payload are all null.
            if (extras != null) {
                flag = extras.flag;
                label = extras.label;
                value = extras.value;
                Struct.Builder payloadBuilder = extras.payload;
                payloadStruct = payloadBuilder != null ? payloadBuilder.build() : struct;
            } else {
                flag = false;
                label = null;
                value = null;
                payloadStruct = null;
            }
            int actionValue = type.getActionValue();
            if (!adconfig.EventConfigHolder.dispatch(ad.getEventConfiguration(), actionValue, flag, startedAt, finishedAt, adsType, label, value, payloadStruct, error)) {
                adconfig.EventConfigHolder.dispatch((AdExtension.EventConfiguration) configHolder.configuration, actionValue, flag, startedAt, finishedAt, adsType, label, value, payloadStruct, error);
            }
        }
        ((t1_2) this.tertiary).getClass();
        int i = 0;
        // Errors hit the ad's Error urls with the error code and an m2_2 callback holding the
        // TrackingError urls; success hits the urls for the event type with code -1, the extras
        // and a kind-23 holder.
        if (error != null) {
            eventtracking.TrackableAdSource source = (eventtracking.TrackableAdSource) ad;
            ArrayList urls = t1_2.c(source, TrackEventType.Error);
            ArrayList errorUrls = t1_2.c(source, TrackEventType.TrackingError);
            int actionValue = type.getActionValue();
            if (urls != null && error.reportable) {
                // The background task is queued once per call, before the urls, not once per url.
                threadutil.BackgroundTasks.execute(new eventtracking.ErrorReportTask(actionValue, error, 1));
                int size = urls.size();
                while (i < size) {
                    Object url = urls.get(i);
                    i++;
                    t1_2.d(t1_2.a((String) url, timestamps, actionValue, error.code, null), new m2_2(errorUrls, timestamps));
                }
            }
        } else {
            eventtracking.TrackableAdSource source = (eventtracking.TrackableAdSource) ad;
            ArrayList urls = t1_2.c(source, type);
            ArrayList errorUrls = t1_2.c(source, TrackEventType.TrackingError);
            if (urls != null) {
                threadutil.BackgroundTasks.execute(new io.bidmachine.r0_2(type, 3));
                int size = urls.size();
                while (i < size) {
                    Object url = urls.get(i);
                    i++;
                    // Each url gets its own kind-23 holder carrying the TrackingError urls,
                    // timestamps and event type, which t1_2.d receives as its callback.
                    t1_2.d(t1_2.a((String) url, timestamps, type.getActionValue(), -1, extras), new MultiRoleHolder(23, errorUrls, timestamps, type));
                }
            }
        }
    }

    /**
     * Kind 8 copies deeply: the copy is built from a clone of primary, so its secondary is a clone
     * of that rather than of this holder's secondary, and each list entry is cloned; other kinds
     * defer to Object.clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 8:
                {
                    MultiRoleHolder copy = new MultiRoleHolder(((com.google.android.gms.internal.measurement.b_2) this.primary).clone());
                    ArrayList events = (ArrayList) this.tertiary;
                    int size = events.size();
                    int i = 0;
                    while (i < size) {
                        Object o = events.get(i);
                        i++;
                        com.google.android.gms.internal.measurement.b_2 event = (com.google.android.gms.internal.measurement.b_2) o;
                        ((ArrayList) copy.tertiary).add(event.clone());
                    }
                    return copy;
                }
            default:
                return super.clone();
        }
    }

    /**
     * Kind 15 prints the name and the linked values in braces, for example name{1, [2, 3]}; an
     * array value is wrapped in a one-element array for deepToString, which gives [[2, 3]], and
     * the outer brackets are trimmed.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 15:
                {
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) this.primary);
                    builder.append('{');
                    // Printing starts at the node after the one held in secondary, so that first
                    // node's own value never appears.
                    com.google.android.gms.internal.play_billing.x_2 node = ((com.google.android.gms.internal.play_billing.x_2) this.secondary).b;
                    String separator = "";
                    while (node != null) {
                        Object value = node.a;
                        builder.append(separator);
                        if (value != null && value.getClass().isArray()) {
                            String text = Arrays.deepToString(new Object[]{value});
                            builder.append(text, 1, text.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        node = node.b;
                        separator = ", ";
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Consent provider role: builds e0 from the application held by secondary, the shared executor
     * after passing it to l0_2.c, and the loader from tertiary, calling primary's zzb first.
     */
    @Override
    public Object zzb() {
        com.google.android.gms.internal.consent_sdk.b_2 consentInfo = (com.google.android.gms.internal.consent_sdk.b_2) ((n7_2) this.primary)
                .zzb();
        Application application = (Application) ((com.google.android.gms.internal.consent_sdk.k6) this.secondary).b;
        com.google.android.gms.internal.consent_sdk.i0_2 executor = com.google.android.gms.internal.consent_sdk.j0_2.b;
        com.google.android.gms.internal.consent_sdk.l0_2.c(executor);
        com.google.android.gms.internal.consent_sdk.d0_2 loader = (com.google.android.gms.internal.consent_sdk.d0_2) ((n7_2) this.tertiary)
                .zzb();
        return new com.google.android.gms.internal.consent_sdk.e0(application, executor, loader, false);
    }

    /**
     * Moves from onto to, deleting to first if it is a directory, which only succeeds when it is
     * empty; failures are logged rather than thrown, so callers cannot tell whether the
     * replacement happened.
     */
    public static void replaceFile(File from, File to) {
        if (to.isDirectory() && !to.delete()) {
            Log.e("AtomicFile", "Failed to delete file which is a directory " + to);
        }
        if (!from.renameTo(to)) {
            Log.e("AtomicFile", "Failed to rename " + from + " to " + to);
        }
    }

    /**
     * Constructor for the MRAID element role; only the handler is null-checked.
     */
    public MultiRoleHolder(adelements.AdElement element, ads.form.AdElementHandler handler, bitmaps.MraidEventSink listener) {
        this.kind = 18;
        handler.getClass();
        this.primary = element;
        this.secondary = handler;
        this.tertiary = listener;
    }

    /**
     * Snapshot-file role (kind 12): the memoized suppliers compute the directory and the file name
     * on the first get and return the cached value after that, and getSnapshotFile joins them.
     */
    public MultiRoleHolder(v1_2 snapshot, String name) {
        this.kind = 12;
        this.primary = flagstorage.StorageDefaults.INSTANCE;
        this.secondary = com.google.common.base.Suppliers.memoize(new sd_2(this, snapshot, 1));
        this.tertiary = com.google.common.base.Suppliers.memoize(new sd_2(this, name, 0));
    }

    /**
     * Flag-snapshot role (kind 14): secondary computes the package's own snapshot path once, on
     * first use, and caches it for later reads.
     */
    public MultiRoleHolder(tc_2 source, String packageName) {
        this.kind = 14;
        this.primary = source;
        this.tertiary = packageName;
        this.secondary = com.google.common.base.Suppliers.memoize(new sd_2(source, packageName, 2));
    }

    /**
     * Event tracking role (kind 24); the map in secondary and the t1_2 in tertiary are new for
     * each holder.
     */
    public MultiRoleHolder(adconfig.EventConfigHolder configHolder) {
        this.kind = 24;
        this.primary = configHolder;
        this.secondary = new ConcurrentHashMap<>();
        this.tertiary = new t1_2();
    }

    /**
     * General form for roles that need no setup, such as the kind-23 tracking results that
     * trackEvent creates.
     */
    public MultiRoleHolder(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 22 builds the starting media format from the normalized mime type; any other kind sets
     * up the name-and-values role read by toString, with secondary and tertiary sharing one
     * starting node.
     */
    public MultiRoleHolder(String name, int kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                {
                    mediaformat.FormatBuilder builder = new mediaformat.FormatBuilder();
                    builder.sampleMimeType = mediaformat.MimeTypeUtil.normalize(name);
                    this.primary = new androidx.media3.common.b_2(builder);
                    return;
                }
            default:
                this.tertiary = this.secondary = new com.google.android.gms.internal.play_billing.x_2();
                this.primary = name;
                return;
        }
    }

    /**
     * Kind 8 keeps the event, a clone of it and an empty list of further events; clone builds its
     * copy through this constructor.
     */
    public MultiRoleHolder(com.google.android.gms.internal.measurement.b_2 event) {
        this.kind = 8;
        this.primary = event;
        this.secondary = event.clone();
        this.tertiary = new ArrayList<>();
    }

    /**
     * Request role (kind 1): the method is always POST, secondary holds the url and tertiary the
     * body.
     */
    public MultiRoleHolder(String url, netpayload.RequestPayload body) {
        this.kind = 1;
        this.primary = "POST";
        this.secondary = url;
        this.tertiary = body;
    }

    /**
     * Lifecycle role: the no-argument Handler binds to the calling thread's Looper, so this must
     * run on a thread that has one or it throws.
     */
    public MultiRoleHolder(androidx.lifecycle.LifecycleOwner provider) {
        this.kind = 2;
        this.primary = new androidx.lifecycle.x_2(provider);
        this.secondary = new Handler();
    }

    /**
     * Client-config role (kind 25): keeps the client, its current config and a builder copied from
     * one that holds the given settings.
     */
    public MultiRoleHolder(httpclient.HttpClient client, clientconfig.ClientSettings settings) {
        this.kind = 25;
        client.getClass();
        settings.getClass();
        this.primary = client;
        this.secondary = client.config;
        configbuilders.ConfigBuilder builder = new configbuilders.ConfigBuilder();
        builder.settings = settings;
        configbuilders.ConfigBuilder copy = new configbuilders.ConfigBuilder();
        copy.settings = builder.settings;
        this.tertiary = copy;
    }

    /**
     * Location role (kind 20): starts each holder with its own new LocationState next to the
     * context and manager.
     */
    public MultiRoleHolder(Context context, LocationManager location) {
        this.kind = 20;
        this.tertiary = new locationstate.LocationState();
        this.primary = context;
        this.secondary = location;
    }

    /**
     * Caches a snapshot's bytes for one source: the first call with a non-empty flag set registers
     * an observer, then the bytes are stored per source and, for each flag, in an entry list kept
     * sorted by source.
     */
    public void storeFlagsToCache(v1_2 snapshot, Set flagNames, String source) {
        // getAndSet lets only the first caller register, even with several threads at once, and an
        // empty flag set never triggers it.
        if (!flagNames.isEmpty() && !((AtomicBoolean) this.primary).getAndSet(true)) {
            // The registry is created lazily under the class lock, with a second null check inside
            // so concurrent callers end up with one instance.
            if (o6_2.c == null) {
                synchronized (o6_2.class) {
                    if (o6_2.c == null) {
                        o6_2.c = new o6_2(0);
                    }
                }
            }
            o6_2 registry = o6_2.c;
            p3_2 observer = new p3_2();
            ((CopyOnWriteArrayList) registry.b).add(0, observer);
        }
        byte[] byteArray = snapshot.y();
        ((ConcurrentHashMap) this.secondary).compute(source, new le_2(byteArray));
        nextFlag:
        for (String flagName : (Set<String>) flagNames) {
            // putIfAbsent installs a single entry for a flag not seen before; a non-null return
            // means entries already exist and the loop below merges into them.
            AtomicReference reference = (AtomicReference) ((ConcurrentHashMap) this.tertiary)
                    .putIfAbsent(flagName, new AtomicReference<>(new me(source, byteArray)));
            if (reference != null) {
                while (true) {
                    Object cur = reference.get();
                    me[] entries;
                    // A lone entry for the same source is updated in place; otherwise both become
                    // a two-element array ordered by source, so an existing b plus a new a gives
                    // [a, b].
                    if (cur instanceof me) {
                        me single = (me) cur;
                        if (source.equals(single.a)) {
                            single.a(byteArray);
                            break;
                        }
                        me added = new me(source, byteArray);
                        if (source.compareTo(single.a) < 0) {
                            entries = new me[]{added, single};
                        } else {
                            entries = new me[]{single, added};
                        }
                    } else {
                        me[] sorted = (me[]) cur;
                        // binarySearch compares each entry against the source string, so entries
                        // must be comparable to a String; a hit updates that entry in place.
                        int index = Arrays.binarySearch(sorted, source);
                        if (index >= 0) {
                            sorted[index].a(byteArray);
                            break;
                        }
                        // The complement recovers the insertion point: for entries [a, c] and
                        // source b the search returns -2, so insertAt is 1 and the new array is
                        // [a, b, c].
                        int insertAt = ~index;
                        int length = sorted.length;
                        int newLength = length + 1;
                        int tail = length - insertAt;
                        // When the new entry goes at the end, copyOf alone leaves the extra last
                        // slot free for it.
                        if (tail == 0) {
                            entries = Arrays.copyOf(sorted, newLength);
                        } else {
                            entries = new me[newLength];
                            System.arraycopy(sorted, 0, entries, 0, insertAt);
                            System.arraycopy(sorted, insertAt, entries, insertAt + 1, tail);
                        }
                        entries[insertAt] = new me(source, byteArray);
                    }
                    // Publishes the new value only if the reference still holds what was read;
                    // once another thread has changed it, the outer loop rebuilds from the new
                    // value instead of overwriting it.
                    do {
                        if (reference.compareAndSet(cur, entries)) {
                            continue nextFlag;
                        }
                    } while (reference.get() == cur);
                }
            }
        }
    }

    public boolean hasFileFlag() {
        wd_2 settings = ((tc_2) this.primary).g.d();
        return settings.x() && settings.C().contains(n1_2.FILE);
    }

    /**
     * Resolves a flag snapshot in stages: defaults when lc_2.s rejects the source or rc_2.a()
     * holds, otherwise shared storage first and the package's own file second, with a status
     * recording which path was taken.
     */
    public flagstore.SnapshotResult getFlagSnapshot() {
        String packageName = (String) this.tertiary;
        tc_2 source = (tc_2) this.primary;
        if (!lc_2.s(source.b)) {
            of_2 defaults = of_2.D();
            mf_2 status = new mf_2(3, 17, false);
            return new flagstore.SnapshotResult(defaults, status);
        }
        if (!rc_2.a()) {
            lf_2 storage = source.g.b();
            v1_2 snapshot = storage.c;
            n1_2 fileType = n1_2.FILE;
            // A name with # is cut at the first #, so pkg#sub gives pkg; a name without # that
            // contains @ is rejected.
            int hashIndex = packageName.indexOf("#");
            String baseName;
            if (hashIndex < 0) {
                if (packageName.contains("@")) {
                    topics.Failures.fail("Invalid package name: ".concat(packageName));
                    return null;
                }
                baseName = packageName;
            } else {
                baseName = packageName.substring(0, hashIndex);
            }
            int reason;
            // Reason stays 0 only when h is set, the FILE type is allowed, the snapshot's d() is
            // non-zero, the base name is listed in f whenever f is non-empty, and it is absent
            // from g; any other value skips the shared read.
            if (storage.h) {
                if (storage.a && storage.b.contains(fileType)) {
                    if (snapshot.d() != 0) {
                        List allowed = storage.f;
                        if (!allowed.isEmpty() && !allowed.contains(baseName)) {
                            reason = 5;
                        } else if (storage.g.contains(baseName)) {
                            reason = 6;
                        } else {
                            reason = 0;
                        }
                    } else {
                        reason = 4;
                    }
                } else {
                    reason = 3;
                }
            } else {
                reason = 14;
            }
            fe_2 sharedResult;
            readShared: {
                if (reason != 0) {
                    mf_2 status = new mf_2(reason, true);
                    sharedResult = new fe_2(null, status);
                } else {
                    try {
                        String dataDir = storage.e;
                        // An empty data directory in storage falls back to the application's data
                        // directory; when that info is absent, shared storage yields td_2.c with
                        // its own status.
                        if (dataDir.isEmpty()) {
                            com.google.common.base.Optional appInfo = source.h.get();
                            if (!appInfo.isPresent()) {
                                qc_2.h(Level.WARNING, source.a(), null,
                                        "Unable to get GMS application info, using defaults.");
                                td_2 empty = td_2.c;
                                mf_2 status = new mf_2(3, 7, false);
                                sharedResult = new fe_2(empty, status);
                                break readShared;
                            }
                            dataDir = ((ApplicationInfo) appInfo.get()).dataDir;
                        }
                        // A kind-12 holder derives the file name from the snapshot and package,
                        // and the full path is dataDir/directory/fileName.
                        MultiRoleHolder fileHolder = new MultiRoleHolder(snapshot, packageName);
                        String separator = File.separator;
                        String directory = storage.d;
                        String fileName = fileHolder.getSnapshotFile().toString();
                        // The capacity is the sum of the part lengths so the builder does not need
                        // to grow; String.valueOf counts a null part as the four letters the
                        // append will write.
                        int capacity = String.valueOf(dataDir).length() + String.valueOf(separator).length()
                                + String.valueOf(directory).length() + String.valueOf(separator).length() + fileName.length();
                        String path = new StringBuilder(capacity).append(dataDir).append(separator).append(directory).append(separator)
                                .append(fileName).toString();
                        // A missing or unparsable file gives a null snapshot with its own status,
                        // so the package's file is tried next; any other exception gives td_2.c,
                        // which is returned directly when non-null.
                        try (InputStream stream = new FileInputStream(path)) {
                            td_2 parsed = td_2.a(vr1.m(stream));
                            mf_2 status = new mf_2(5, 2, false);
                            sharedResult = new fe_2(parsed, status);
                        } catch (FileNotFoundException e4) {
                            qc_2.h(Level.INFO, source.a(), null, "Shared storage file not found for %s", packageName);
                            mf_2 status = new mf_2(8, false);
                            sharedResult = new fe_2(null, status);
                        } catch (v2_2 parseError) {
                            qc_2.h(Level.SEVERE, source.a(), parseError, "Failed to parse snapshot from shared storage for %s", packageName);
                            mf_2 status = new mf_2(9, false);
                            sharedResult = new fe_2(null, status);
                        }
                    } catch (Exception e2) {
                        qc_2.h(Level.WARNING, source.a(), e2, "Failed to read shared file for %s", packageName);
                        td_2 empty = td_2.c;
                        mf_2 status = new mf_2(3, 10, false);
                        sharedResult = new fe_2(empty, status);
                    }
                }
            }
            mf_2 sharedStatus = sharedResult.b;
            boolean useDefaults = sharedStatus.b;
            td_2 shared = sharedResult.a;
            // Any non-null shared snapshot is returned as it is; only a null one goes on to the
            // package's own file.
            if (shared != null) {
                return new flagstore.SnapshotResult(shared, sharedStatus);
            }
            flagstore.SnapshotResult result;
            try {
                // The path comes from the memoized supplier, and the new status keeps the shared
                // status's c value and its defaults flag.
                String path = (String) ((com.google.common.base.Supplier) this.secondary).get();
                try (FileInputStream stream = new FileInputStream(path)) {
                    of_2 parsed = of_2.B(stream, d2_2.b);
                    mf_2 status = new mf_2(4, sharedStatus.c, useDefaults);
                    result = new flagstore.SnapshotResult(parsed, status);
                }
            } catch (IOException | RuntimeException e2) {
                qc_2.h(Level.INFO, source.a(), null, "Unable to retrieve flag snapshot for %s, using defaults.", packageName);
                if (useDefaults) {
                    of_2 defaults = of_2.D();
                    mf_2 status = new mf_2(3, 11, true);
                    result = new flagstore.SnapshotResult(defaults, status);
                } else {
                    td_2 empty = td_2.c;
                    mf_2 status = new mf_2(3, 16, false);
                    result = new flagstore.SnapshotResult(empty, status);
                }
            }
            return result;
        }
        // Reached only when rc_2.a() holds, returning defaults without touching either file.
        of_2 defaults = of_2.D();
        mf_2 status = new mf_2(3, 18, false);
        return new flagstore.SnapshotResult(defaults, status);
    }

    /**
     * Joins directory and name with a slash and a .pb suffix, so flags and pkg give flags/pkg.pb;
     * the capacity adds 1 for the slash and 3 for the suffix.
     */
    public File getSnapshotFile() {
        String directory = (String) ((com.google.common.base.Supplier) this.secondary).get();
        String name = (String) ((com.google.common.base.Supplier) this.tertiary).get();
        int capacity = String.valueOf(directory).length() + 1 + String.valueOf(name).length() + 3;
        String path = new StringBuilder(capacity).append(directory).append('/').append(name).append(".pb").toString();
        return new File(path);
    }

    /**
     * Logs the expand-load start for the element under the host's tag and notifies the host's
     * screen listener when one is set.
     */
    @Override
    public void onPageFinished(ad.render.MraidAdController controller) {
        ads.form.AdElementHandler handler = (ads.form.AdElementHandler) this.secondary;
        adelements.AdElement element = (adelements.AdElement) this.primary;
        handler.getClass();
        ads.form.ActionHost host = handler.host;
        DebugLog.log(host.tag, "AdElement (" + element + ") - onAdFormExpandLoadStart", false);
        ads.form.ScreenEventListener screenListener = host.screenListener;
        if (screenListener != null) {
            screenListener.onExpandLoadStart();
        }
    }

    /**
     * A lost render process is reported as an expand-load failure, through the same host lookup as
     * onPageFinished.
     */
    @Override
    public void onRenderProcessGone(ad.render.MraidAdController controller) {
        ads.form.AdElementHandler handler = (ads.form.AdElementHandler) this.secondary;
        adelements.AdElement element = (adelements.AdElement) this.primary;
        handler.getClass();
        ads.form.ActionHost host = handler.host;
        DebugLog.log(host.tag, "AdElement (" + element + ") - onAdFormExpandLoadFailed", false);
        ads.form.ScreenEventListener screenListener = host.screenListener;
        if (screenListener != null) {
            screenListener.onExpandLoadFailed();
        }
    }
}
