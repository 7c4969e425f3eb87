// Stand-in for the ad SDK's main-thread helper (core.MainThread).
package core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = threading.MainHandler.handler;

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    /** Runs at once on the main thread, else posts. */
    public static void execute(Context context, Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else post(runnable);
    }

    /** The activity the view is in when the given context is none, else the given context. */
    public static Context findContext(Context context, android.view.View view) {
        return !(context instanceof android.app.Activity) && view != null && view.getContext() instanceof android.app.Activity ? view.getContext() : context;
    }
}
