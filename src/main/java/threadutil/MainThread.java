/*
 * Finds the activity behind a context that may be wrapped in several layers.
 */
package threadutil;

import android.content.Context;
import android.content.ContextWrapper;

public final class MainThread {
    /** The activity behind wrapping contexts, or the context itself (the fallback when null). */
    public static Context unwrapContext(Context context, Context fallback) {
        Context current = context;
        // Unwraps one layer per pass and stops at the first activity it reaches.
        while (current instanceof ContextWrapper && !(current instanceof android.app.Activity)) {
            Context base = ((ContextWrapper) current).getBaseContext();
            // A null base, or a wrapper whose base is itself, would otherwise loop forever.
            if (base == null || base == current) {
                break;
            }
            current = base;
        }
        // A wrapper around an activity yields that activity. A plain application context yields
        // the context itself, and a null context yields fallback.
        return current instanceof android.app.Activity ? current : context == null ? fallback : context;
    }
}
