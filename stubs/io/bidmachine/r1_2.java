// Stand-in for the ad SDK's activity tracker (io.bidmachine.r1_2): keeps the resumed activity.
package io.bidmachine;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.lang.ref.WeakReference;

public final class r1_2 implements Application.ActivityLifecycleCallbacks {
    public static volatile WeakReference<Activity> current = new WeakReference<>(null);

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) { current = new WeakReference<>(activity); }
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
