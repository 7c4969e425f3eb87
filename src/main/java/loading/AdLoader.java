package loading;

import ads.form.PhaseController;

import core.ErrorInfo;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/** Loads an ad through its phases; its errors reach the callback until it is released. */
public class AdLoader {
    public final String tag;
    private final LoadCallback callback;
    private final AtomicBoolean released = new AtomicBoolean(false);

    public AdLoader(String tag, PhaseController phases, LoadCallback callback) {
        this.tag = tag;
        this.callback = callback;
        phases.holder.ref = new WeakReference<>(this);
    }

    public void onError(Throwable error) {
        if (!released.get()) {
            callback.onFailure(new ErrorInfo(error.getMessage()));
        }
    }

    public static void release(AdLoader loader) {
        loader.released.set(true);
    }

    /** Run on the UI thread when the loader is let go: later errors no longer reach the callback. */
    public void onLoaderReleased() {
        release(this);
    }
}
