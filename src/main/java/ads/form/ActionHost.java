package ads.form;

import ads.view.AdView;

import android.view.ViewGroup;

import common.AdError;

import debug.DebugLog;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import session.Session;

/** An ad form: its named parts, its elements while they load and show, and its load state. */
public class ActionHost {
    public final String tag;
    public final AdFormListener listener;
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
    private final Queue queue = new Queue();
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

    public Object resolve(String name) {
        return parts.get(name);
    }

    public static void reportMissing(ActionHost host, String operation, String name) {
        DebugLog.log(host.tag, operation + ": '" + name + "' not found", true);
    }

    public static void reportWrongType(ActionHost host, String operation, String name, String expected) {
        DebugLog.log(host.tag, operation + ": '" + name + "' is not a " + expected, true);
    }

    /** Loads the element again while it has retries left. */
    public void retryLoad(AdView view, int maxRetries) {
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

        public void release(AdView view) {
            items.remove(view);
        }
    }

    public static final class Status {
        private final AtomicBoolean loaded = new AtomicBoolean(false);

        public boolean isLoading() {
            return !loaded.get();
        }

        /** True when this call changed the state. */
        public boolean setLoaded(boolean value) {
            return loaded.compareAndSet(!value, value);
        }
    }
}
