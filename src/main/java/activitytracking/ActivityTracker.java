/*
 * Holds the current activity through a weak reference, empty until set.
 */
package activitytracking;

import java.lang.ref.WeakReference;

public final class ActivityTracker {
    public static WeakReference<android.app.Activity> currentActivity = new WeakReference<>(null);
}
