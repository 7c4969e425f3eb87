// Stand-in for Play services' thread check.
package looper;

import android.os.Looper;

public final class ThreadChecker {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
