// Stand-in for WorkManager's logger.
package androidx.work;

import android.util.Log;

/**
 * All four log methods ignore level a, while WorkManager's logger drops messages below its level.
 */
public final class u_2 {
    private static final u_2 INSTANCE = new u_2();
    /** The lowest level logged. */
    public int a = Log.INFO;

    public static u_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    public void b(String tag, String message) {
        Log.e(tag, message);
    }

    public void g(String tag, String message) {
        Log.w(tag, message);
    }

    public void c(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
