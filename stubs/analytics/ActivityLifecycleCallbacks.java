// Stand-in for the measurement engine's TCF preference listener: a changed IABTCF_ key queues the TCF task.
package analytics;

import android.content.SharedPreferences;

public final class ActivityLifecycleCallbacks implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final ActivityTracker tracker;

    public ActivityLifecycleCallbacks(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            ((MeasurementApp) tracker.owner).scheduler.x(tracker.tcfTask);
        }
    }
}
