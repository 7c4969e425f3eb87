// Stand-in for the ad SDK's main-thread helper (core.MainThread).
package core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    /** Runs at once on the main thread, else posts. */
    public static void execute(Context context, Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else post(runnable);
    }
}
