/*
 * Holds the state of one ad form: its named parts, the elements it loads and shows, the
 * controllers linked to it, and its load and lifetime flags. register marks an element as
 * requested and puts it into the loading, active and queue collections. createControllers builds
 * an ImageAdView for each part with a base64 or URL resource and starts loading it. Failures go
 * through fail, which records lastError and then tells the listener. Every collection here is a
 * concurrent type.
 */
package ads.form;

import ads.view.AdView;

import ads.dispatch.BaseCountdownController;
import ads.error.LoadError;

import android.content.Context;
import android.view.ViewGroup;

import app.jalrilia.ImageAdView;

import bitmaps.ImageHolder;

import common.AdError;

import config.AdConfig;

import creative.Base64ResourceSource;
import creative.CreativeParams;
import creative.UrlResourceSource;

import debug.DebugLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import model.ControllerData;

import phase.PhaseCallback;

import session.Session;

import tracking.EventTracker;

/** An ad form: its named parts, its elements while they load and show, and its load state. */
public class ActionHost {
    public final String tag;
    public final AdFormListener listener;
    /** Whether the form has been destroyed. */
    public final State state = new State();
    public final Collection<AdView> loadingElements = ConcurrentHashMap.newKeySet();
    public final Collection<AdView> activeElements = ConcurrentHashMap.newKeySet();
    public final Status status = new Status();
    /** How many times an element may be loaded again. */
    public int retryPolicy = 1;
    public final Map<String, Object> parts = new ConcurrentHashMap<>();
    public ViewGroup container;
    public final Session session = new Session();
    public ScreenEventListener screenListener;
    public AdError lastError;
    public final Collection<Object> adControllers = new CopyOnWriteArrayList<>();
    public final Collection<Object> secondaryControllers = new CopyOnWriteArrayList<>();
    public final Collection<Object> linkedControllers = new CopyOnWriteArrayList<>();
    /**
     * loadState is the same Status object as status, so changes made through either field are seen
     * by both.
     */
    public final Status loadState = status;
    public PhaseCallback callback;
    public Context context;
    public final EventTracker tracker = new ImageHolder();
    /** Set once the host leaves its phase controller. */
    public volatile boolean isDetached;
    public String placement;
    public String adUnit;
    public kotlin.Lazy<AdConfig> config;
    private final PhaseState phaseState = new PhaseState();
    private final Queue queue = new Queue();
    /**
     * Holds load-attempt counts per element for retryLoad. Entries are never removed here, so the
     * counts last for the life of the host.
     */
    private final Map<AdView, Integer> retries = new ConcurrentHashMap<>();

    public ActionHost(String tag, AdFormListener listener) {
        this.tag = tag;
        this.listener = listener;
    }

    /** Tracks an element that starts loading. */
    public void register(AdView view) {
        view.loadRequested.set(true);
        loadingElements.add(view);
        activeElements.add(view);
        queue.items.add(view);
    }

    /** Starts the phase's load step; once the elements have loaded, it reports the phase ready. */
    public void load() {
        // PhaseController.onFormDismissed calls this again once all elements have loaded, so the
        // step runs a second time to report the phase ready.
        new MultiCaseSuspendLambda(0, this).invoke();
    }

    /**
     * A value in parts wins. Only when the name is absent there is each linked controller cast to
     * BaseCountdownController and matched by identifier, so a non-matching type throws. With no
     * match the result is null.
     */
    public Object resolve(String name) {
        Object part = parts.get(name);
        for (Object controller : linkedControllers) {
            if (part == null && name.equals(((BaseCountdownController) controller).getIdentifier())) {
                return controller;
            }
        }
        return part;
    }

    /**
     * Falls back to the shared tracker when id maps to nothing or to a non-tracker, so the result
     * is never null.
     */
    public EventTracker resolveTarget(String id) {
        Object part = parts.get(id);
        return part instanceof EventTracker ? (EventTracker) part : tracker;
    }

    public PhaseState phaseState() {
        return phaseState;
    }

    /** Builds an element for each part it can show, each with a new handler, and starts loading it. */
    public Collection<AdView> createControllers(List<CreativeParams> parts, Function0<? extends AdElementHandler> handlers) {
        List<AdView> views = new ArrayList<>();
        for (CreativeParams part : parts) {
            Object source = part.resource == null ? null : part.resource.value;
            if (source instanceof Base64ResourceSource || source instanceof UrlResourceSource) {
                AdView view = new ImageAdView(context, null, null, part, handlers.invoke(), null, null);
                views.add(view);
                view.load();
            }
        }
        return views;
    }

    /**
     * The error is stored before the listener hears of it; PhaseController then drops this host
     * from its phases.
     */
    public void fail(LoadError error) {
        setLastError(error);
        listener.onFormLoadFailed(this, error);
    }

    public static void reportMissing(ActionHost host, String operation, String name) {
        DebugLog.log(host.tag, operation + ": '" + name + "' not found", true);
    }

    public static void reportWrongType(ActionHost host, String operation, String name, String expected) {
        DebugLog.log(host.tag, operation + ": '" + name + "' is not a " + expected, true);
    }

    /** Loads the element again while it has retries left. */
    public void retryLoad(AdView view, int maxRetries) {
        // merge starts a view at 1 and adds 1 per call. With maxRetries 2, the first two calls
        // load again, and the third and later calls do nothing.
        if (retries.merge(view, 1, Integer::sum) <= maxRetries) {
            view.load();
        }
    }

    public Queue queue() {
        return queue;
    }

    public void setLastError(AdError error) {
        lastError = error;
    }

    /** The elements waiting to be shown. */
    public static final class Queue {
        public final Collection<AdView> items = new ConcurrentLinkedDeque<>();

        /**
         * Removes the view only from the queue; it stays in loadingElements and activeElements.
         */
        public void release(AdView view) {
            items.remove(view);
        }
    }

    /** The parts of the form's phase. */
    public static final class PhaseState {
        public final Phase phase = new Phase();
    }

    public static final class Phase {
        public final List<CreativeParams> adsParts = new CopyOnWriteArrayList<>();
        public final List<CreativeParams> secondaryParts = new CopyOnWriteArrayList<>();
        public final List<ControllerData> linkedParts = new CopyOnWriteArrayList<>();
    }

    public static final class Status {
        private final AtomicBoolean loaded = new AtomicBoolean(false);
        private final AtomicBoolean started = new AtomicBoolean(false);
        private final AtomicBoolean notified = new AtomicBoolean(false);

        public boolean isReady() {
            return loaded.get();
        }

        /**
         * Only the first caller gets true, and nothing here resets the flag.
         */
        public boolean tryStart() {
            return started.compareAndSet(false, true);
        }

        /**
         * tryNotify(true) succeeds only while the flag is false, and tryNotify(false) only while
         * it is true, so each change is won by exactly one caller.
         */
        public boolean tryNotify(boolean value) {
            return notified.compareAndSet(!value, value);
        }

        public boolean isLoading() {
            return !loaded.get();
        }

        /** True when this call changed the state. */
        public boolean setLoaded(boolean value) {
            // setLoaded(true) on a status that is already loaded returns false and changes
            // nothing.
            return loaded.compareAndSet(!value, value);
        }
    }

    /** The form's lifetime state. */
    public static final class State {
        public final AtomicBoolean destroyed = new AtomicBoolean(false);
    }
}
