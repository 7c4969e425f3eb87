// Stand-in for androidx ComponentActivity's back fallback: finishes the activity.
package activityactions;

import androidx.activity.ComponentActivity;

public final class ActivityAction implements Runnable {
    private final ComponentActivity activity;

    public ActivityAction(ComponentActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
